/*
 * Shows one recipe's method steps and its nutrition text. onCreate reads the FoodItem passed under
 * the "recipie" intent extra, then addmethod turns each line of its method text into an inflated
 * row in the methods layout, and last the nutrition TextView is filled. fItem must be assigned
 * before addmethod runs, since addmethod reads it.
 */
package org.garrorex.apps.meditranianrecipes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

public class MethodNutriDetail extends AppCompatActivity {

    String[] ingredientArray;
    /**
     * Loop counter for addmethod; it also supplies the step number that is stripped from each
     * line.
     */
    int index;
    TextView nutritiions;
    LayoutInflater inflater;
    FoodItem fItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_method_nutri_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        fItem = (FoodItem)getIntent().getSerializableExtra("recipie");
        addmethod();
        nutritiions=(TextView)findViewById(R.id.nutritionalfacts);
        nutritiions.setText(fItem.getNutriInfo());
    }


    public void addmethod(){
        String methodtext=fItem.getMethod();
        // Splitting on \r?\n accepts both CRLF and LF line ends, so "1.Mix\r\n2.Bake" gives two
        // rows, "1.Mix" and "2.Bake".
        String[] arrayOfmethod = methodtext.split("\\r?\\n");
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) findViewById(R.id.methods);
        for(index=0;index<arrayOfmethod.length;index++){
            // attachToRoot is false so the row gets layout params from the methods layout, and
            // addView attaches it explicitly.
            View view = inflater.inflate(R.layout.methoditem, layout, false);
            layout.addView(view);
            TextView ingredient_name = (TextView) view.findViewById(R.id.text);
            // strip the step number prefix, e.g. "1."
            String includeEdittext = arrayOfmethod[index].replaceFirst(Pattern.quote(index+1+"."),"");
            ingredient_name.setText(includeEdittext);
        }
    }

}
