/*
 * Shows a four-step loading indicator with a text label. Each step resets every child image of the
 * stack to its normal icon and gives one child its pressed icon, and the step repeats every 100 ms
 * on a Handler. start begins the repeating step, and stop clears the handler's pending work and
 * hides the view. Both icon tables have four entries indexed by child position, so the stack must
 * hold four children.
 */
package com.drabenia.fantan.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drabenia.fantan.R;
import com.drabenia.fantan.databinding.VideoLoaderBinding;

public class VideoLoader extends ConstraintLayout {
    private static final int Normal[]= {R.mipmap.icon_loading1_nor, R.mipmap.icon_loading2_nor,
            R.mipmap.icon_loading3_nor, R.mipmap.icon_loading4_nor};

    private static final int Press[]= {R.mipmap.icon_loading1_pre, R.mipmap.icon_loading2_pre,
            R.mipmap.icon_loading3_pre, R.mipmap.icon_loading4_pre};
    /**
     * Index of the highlighted child. It is incremented before use and set to -1 after reaching 3,
     * so successive steps highlight 1, 2, 3, 0, 1 and so on.
     */
    int currentIndex = 0;
    VideoLoaderBinding binding;
    Handler handler;

    public VideoLoader(Context context) {
        this(context, null);
    }

    public VideoLoader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // View.inflate with this as root attaches video_loader to this view and returns it, so the
        // binding finds stack and vLabel among the inflated children.
        binding= VideoLoaderBinding.bind(View.inflate(context, R.layout.video_loader,this));
        // Created with no Looper argument, so the animation runs on the thread that constructs the
        // view.
        handler = new Handler();

    }

    public void start() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                animateLoader();
                // Reposting the same runnable is what makes the step repeat; it keeps going until
                // its pending message is removed from the handler.
                handler.postDelayed(this, 100);
            }
        };
        handler.postDelayed(runnable, 0);
    }

    public void animateLoader(){
        currentIndex++;
        // Every child is reset first so that only one icon shows as pressed after each step.
        for(int i=0;i<binding.stack.getChildCount();i++){
            ((ImageView)binding.stack.getChildAt(i)).setImageResource(Normal[i]);
        }
        ((ImageView)binding.stack.getChildAt(currentIndex)).setImageResource(Press[currentIndex]);
        // Example: a step entering with 2 moves to 3, highlights child 3 and resets to -1, so the
        // next step highlights child 0.
        if(currentIndex>=3)
            currentIndex=-1;
    }

    public void stop(){
        // Removes the handler's pending messages with code 0. The view then becomes INVISIBLE,
        // which keeps its space in the layout.
        handler.removeMessages(0);
        setVisibility(INVISIBLE);
    }

    public void setText(String text){
        binding.vLabel.setText(text);
    }

    public void setstack(boolean b) {
        // Hides only the icon stack; the label keeps its own visibility.
        binding.stack.setVisibility(b?VISIBLE:INVISIBLE);
    }
}
