/*
 * Draws its content scaled about its centre by a carousel scale factor, and can fade itself by a
 * value derived from that factor. The starting scale is CarouselComponent's big scale, read when
 * each instance is created.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import misc.DisplayUtils;


public class CarouselItemLayout extends RelativeLayout {

	private float scale = CarouselComponent.getBigScale();

    private Context context;

	public CarouselItemLayout(Context context) {
		super(context);
        this.context = context;
	}
    public CarouselItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

	/**
	 * Alpha is the scale to the fourth power, so 0.7 gives 0.2401. On narrow screens the scale is
	 * first multiplied by 1.25, so 0.56 becomes 0.7 and 0.8 gives full opacity.
	 */
	public void setScaleBoth(float scale) {
		this.scale = scale;

        float scaleSmall = scale;
        if(DisplayUtils.getScreenSizeDp(context)[0] <=320){
            scaleSmall = scale * 10f/8f;
        }

        float alpha = (float) Math.pow(scaleSmall, 4);

        this.setAlpha(alpha);
		this.invalidate();
	}

	/**
	 * Changes only the drawing scale and leaves alpha as it is.
	 */
	public void setScaleCustom(float scale) {
		this.scale = scale;
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		int w = this.getWidth();
		int h = this.getHeight();

		// The pivot uses integer halves, so a width of 101 scales about x = 50.
		canvas.scale(scale, scale, w / 2, h / 2);

		super.onDraw(canvas);
	}

}
