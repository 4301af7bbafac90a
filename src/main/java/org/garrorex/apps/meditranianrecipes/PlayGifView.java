/*
 * Decodes a GIF resource into a Movie and sizes the view to it. Each onDraw picks the frame for
 * the time elapsed since the first draw and then calls invalidate, so the next frame follows.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that plays a GIF resource frame by frame, redrawing itself while the GIF runs.
 */
public class PlayGifView extends View {
    private static final int DEFAULT_DURATION = 1000;
    private Movie movie;
    /**
     * Uptime of the first draw after a resource is set, where 0 means the loop has not started
     * yet.
     */
    private long movieStart;

    public PlayGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie draws only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setImageResource(int resId) {
        movie = Movie.decodeStream(getResources().openRawResource(resId));
        // Resetting this to 0 makes the new GIF start from its first frame on the next draw.
        movieStart = 0;
        // requestLayout re-measures the view for the new movie's size, and invalidate schedules
        // the first draw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // resolveSize uses the GIF's pixel size unless the parent's spec caps it or fixes it.
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec),
                    resolveSize(movie.height(), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // A movie that reports a duration of 0 falls back to 1000 ms, so the modulo below never
        // divides by zero.
        int duration = movie.duration() > 0 ? movie.duration() : DEFAULT_DURATION;
        // Wraps the elapsed time into the loop. For example, 2500 ms elapsed on a 1000 ms GIF
        // shows the frame at 500 ms.
        movie.setTime((int) ((now - movieStart) % duration));
        // Centres the frame. If the view is smaller than the GIF, the offsets are negative and the
        // edges fall outside the canvas.
        movie.draw(canvas, (getWidth() - movie.width()) / 2f, (getHeight() - movie.height()) / 2f);
        // Asks for another draw straight away, so the view keeps redrawing for as long as a movie
        // is set.
        invalidate();
    }
}
