/*
 * Pages a list of image URLs, each shown in a PinchImageView that animates out of a thumbnail's
 * rectangle when it appears and back into it on tap. The shared PinchImageInfo supplies the
 * thumbnail rect, the image size and the scale type. After layout, each page works out the
 * thumbnail mask and matrix, snaps to them at once, then animates to the full-view mask and the
 * identity matrix over ANIM_TIME. A tap plays the animation back toward the thumbnail and calls
 * OnFinish, which must be set before any tap.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velrania.fyapp.R;
import com.velrania.fyapp.widget.OnPreventRepeatClickListener;
import com.velrania.fyapp.widget.pinchimageview.PinchImageInfo;
import com.velrania.fyapp.widget.pinchimageview.PinchImageView;
import com.velrania.fyapp.widget.pinchimageview.PinchImageView.MathUtils;

import java.util.List;

public class ImageListAdapter extends PagerAdapter {
    Context context;
    private List<String> list;
    private PinchImageInfo info;
    private OnFinish onFinish;
    /**
     * Thumbnail mask and matrix, written by each page's post-layout runnable and read by the tap
     * handler to animate back. Because they are fields of the adapter, the last runnable to run
     * decides the values every page uses.
     */
    private RectF mThumbMaskRect;
    private Matrix mThumbImageMatrix;
    // 消失时自动恢复的动画时间
    private static final long ANIM_TIME = 200;

    public void setOnFinish(OnFinish onFinish) {
        this.onFinish = onFinish;
    }

    public ImageListAdapter(List<String> list, Context context, PinchImageInfo info) {
        this.list = list;
        this.context = context;
        this.info = info;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Pages are keyed by the view itself, since instantiateItem returns the view it adds.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, then added to the container by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_image, null);
        PinchImageView imageView = view.findViewById(R.id.imageview);
        Glide.with(context).load(list.get(position)).placeholder(R.mipmap.logo).into(imageView);
        // Posted so it runs after layout, when getWidth, getHeight and getGlobalVisibleRect give
        // real values.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageView.setAlpha(1);
                Rect tempRect = new Rect();
                imageView.getGlobalVisibleRect(tempRect);
                // 坐标系差顶部的高度,校正Y坐标
                info.getRect().top = (info.getRect().top - tempRect.top);
                // Moves the thumbnail rect into the view's coordinates. For example, top 500 with
                // the view's visible top at 80 becomes 420. The shared info rect is modified in
                // place.
                info.getRect().bottom = (info.getRect().bottom - tempRect.top);
                mThumbMaskRect = new RectF(info.getRect());
                RectF bigMaskRect = new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
                // Duration 0 puts the mask on the thumbnail at once, so the next call animates
                // outward from there.
                imageView.zoomMaskTo(mThumbMaskRect, 0);
                imageView.zoomMaskTo(bigMaskRect, ANIM_TIME);

                RectF thumbImageMatrixRect = new RectF();
                // Finds where the image sits inside the thumbnail rect under the thumbnail's own
                // scale type.
                MathUtils.calculateScaledRectInContainer(new RectF(info.getRect()),
                        info.getImageSize().x, info.getImageSize().y, info.getScaleType(),
                        thumbImageMatrixRect);
                RectF bigImageMatrixRect = new RectF();
                // Finds where the same image sits in the full view under FIT_CENTER.
                MathUtils.calculateScaledRectInContainer(new RectF(0, 0, imageView.getWidth(), imageView.getHeight()),
                        info.getImageSize().x, info.getImageSize().y, ImageView.ScaleType.FIT_CENTER,
                        bigImageMatrixRect);
                mThumbImageMatrix = new Matrix();
                // Builds the matrix that maps the full-view image rect onto the thumbnail image
                // rect. Applied as the outer matrix, it makes the large image cover the thumbnail
                // exactly.
                MathUtils.calculateRectTranslateMatrix(bigImageMatrixRect, thumbImageMatrixRect, mThumbImageMatrix);
                imageView.outerMatrixTo(mThumbImageMatrix, 0);
                // An identity outer matrix returns the image to its full-view placement, animated
                // from the thumbnail pose set just above.
                imageView.outerMatrixTo(new Matrix(), ANIM_TIME);
            }
        });

        imageView.setOnClickListener(new OnPreventRepeatClickListener() {
            @Override
            public void onSureClick(View v) {
                imageView.playSoundEffect(SoundEffectConstants.CLICK);
                imageView.zoomMaskTo(mThumbMaskRect, ANIM_TIME);
                imageView.outerMatrixTo(mThumbImageMatrix, ANIM_TIME);
                // finished runs right away, while the reverse animation is still playing. It
                // throws if setOnFinish was never called.
                onFinish.finished();
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    /**
     * Callback for the tap that closes the viewer.
     */
    public interface OnFinish {
        void finished();
    }
}
