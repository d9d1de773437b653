package com.brisania.earphonemodeoffon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button of the old screens whose art is a plain placeholder: it writes its word (its
 * content description) over the image, dark on a light halo so that it reads on any colour.
 */
public class LabeledImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp: at density 2 the text is 28 px with a 6 px white halo.
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        paint.setShadowLayer(3 * density, 0, 0, Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null) return;
        String text = word.toString();
        // The word shrinks to fit the button's width.
        float scale = Math.min(1f, getWidth() * 0.9f / Math.max(1f, paint.measureText(text)));
        canvas.save();
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        canvas.drawText(text, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        canvas.restore();
    }
}
