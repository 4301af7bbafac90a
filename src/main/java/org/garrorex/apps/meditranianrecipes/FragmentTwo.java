package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link FragmentTwo.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link FragmentTwo#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentTwo extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    View view;
    LinearLayout myLinearLayout;
    TextView breakfastAdd;

    public FragmentTwo() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentTwo.
     */
    // TODO: Rename and change types and number of parameters
    public static FragmentTwo newInstance(String param1, String param2) {
        FragmentTwo fragment = new FragmentTwo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_fragment_two, container, false);
        breakfastAdd=(TextView) view.findViewById(R.id.breakfastadd);
        addBreakfast();
        //find the vertical LinearLayout
        myLinearLayout=(LinearLayout) view.findViewById(R.id.breakfastitems);
        // Always builds exactly 10 placeholder rows, each with static "name" and "50" text.
        TextView[] tvs=new TextView[10];//this is upper limit for added items.
        for(int i=0;i<10;i++) {
            RelativeLayout rl=new RelativeLayout(getActivity());
            // Row ids are 0 to 9, set from the loop index.
            rl.setId(i);
            rl.setBackgroundResource(R.drawable.border);
            RelativeLayout.LayoutParams params5= new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            RelativeLayout.LayoutParams params2=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params2.addRule(RelativeLayout.BELOW,R.id.Rl_Default);
            params2.setMargins(3, 5, 3, 0);

            rl.setLayoutParams(params5);
            RelativeLayout.LayoutParams TVparams= new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            TVparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.LayoutParams.MATCH_PARENT);
            TVparams.setMargins(10,0, 0, 0);
            TextView tv=new TextView(getActivity());
            tv.setTextColor(Color.parseColor("#000000"));
            // Every name view has the same id. The calorie label is placed BELOW that id, resolved
            // inside its own RelativeLayout.
            tv.setId(R.id.itemname);
            tv.setTextSize(25);
            tv.setLayoutParams(TVparams);
            tv.setText("name");
            rl.addView(tv);

            RelativeLayout.LayoutParams TV2params= new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            TV2params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.LayoutParams.MATCH_PARENT);
            TV2params.addRule(RelativeLayout.BELOW, tv.getId());
            TV2params.setMargins(10, 0, 0, 0);

            TextView calorielabel = new TextView(getActivity());
            calorielabel.setTextColor(Color.parseColor("#000000"));
            calorielabel.setId(R.id.calorielabel);
            calorielabel.setText("50");
            calorielabel.setTextSize(22);
            calorielabel.setLayoutParams(TV2params);
            calorielabel.setGravity(Gravity.BOTTOM);
            calorielabel.setPadding(0, 0, 0, 20);
            rl.addView(calorielabel);

            // tv2 is stored in tvs but never added to any layout.
            TextView tv2=new TextView(getActivity());
            tv2.setText("This is row #"+i);
            //add the row layout to the vertical LinearLayout
            myLinearLayout.addView(rl);
            tvs[i]=tv2;
        }
        return view;
    }


    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once instead of at the
        // first callback.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment holds no reference to its old activity.
        mListener = null;
    }

    public void initViews() {
    }

    public void addBreakfast() {
        breakfastAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),AddMeal.class);
                startActivity(intent);
            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }
}
