/*
 * A betting area drawn from a picture resource, where touches count only on the opaque pixels of a
 * scaled copy of that picture. XML attributes set the texts, colour, picture, size, label side and
 * bet type, and the side picks the margins for the label and amount views. A press on an opaque
 * pixel adds the current chip value from Constants to the pending bet and posts the new total with
 * the bet type on EventBus. setbetvalue shows a pending amount in yellow and reset shows an amount
 * given from outside in green. Confirm moves the pending amount into betConfirm and CancelBet
 * drops it, while playWin and stopWin flash the background through winHandler.
 */
package com.drabenia.fantan.bet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.drabenia.fantan.R
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.BetViewBinding
import com.drabenia.fantan.helper.SharedHelper
import com.drabenia.fantan.utils.ToastUtils
import com.drabenia.fantan.view.IntentServiceResult
import com.drabenia.fantan.view.Sound

import org.greenrobot.eventbus.EventBus

class BetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: BetViewBinding
    val mcontext:Context
    /**
     * Pixel size that the hit-test bitmap is scaled to; touch coordinates are checked against this
     * size, not against the laid-out size of the view.
     */
    private var w=0
    private var h=0
    private var firstText: String? = null
    private var secondText:String? = null
    private var textColor = Color.BLACK
    private var pictureUrl = 0
    private var side:String? = null
    private var betType: BetType = BetType.F1
    /**
     * Pending amount, not yet confirmed; Confirm, CancelBet and setbetvalue change it, and reset
     * does nothing while it is non-zero.
     */
    var betvalue = 0
        private set
    private var dhvalue =0
    /**
     * Running sum of the amounts passed through Confirm; it is cleared only by reset(0) when no
     * bet is pending.
     */
    private var betConfirm=0
    private var count=0
    private var isTouch=false
    /**
     * Last positive amount given to reset; CancelBet shows it again in green.
     */
    private var webvBetvalue=0
    private var handler: Handler? = null
    /**
     * Scaled copy of the picture, used only for alpha hit tests; if it is null, both bounds checks
     * fail.
     */
    private var bitmap: Bitmap? = null
    private val resetBackgroundRunnable = Runnable { binding.bg.setBackgroundTintList(null) }
    /**
     * Created on the constructing thread's looper; stopWin removes every callback it holds.
     */
    private val winHandler = Handler()
    init {
        val view = View.inflate(context, R.layout.bet_view, this)
        binding=BetViewBinding.bind(view)
        mcontext=context
        attrs?.let {
            initAttributes(context, it)
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        // Recycled further down, after every attribute has been read.
        val typedArray = context
            .obtainStyledAttributes(attrs, R.styleable.CustomBetView)
        firstText = typedArray.getString(R.styleable.CustomBetView_firstText)
        secondText=typedArray.getString(R.styleable.CustomBetView_secondText)
        textColor = typedArray.getColor(
            R.styleable.CustomBetView_textColor,
            ContextCompat.getColor(context, android.R.color.black)
        )
        pictureUrl=typedArray.getResourceId(R.styleable.CustomBetView_picture,0)
        bitmap= BitmapFactory.decodeResource(getResources(),pictureUrl);
        w=typedArray.getDimensionPixelSize(R.styleable.CustomBetView_w,0)
        h=typedArray.getDimensionPixelSize(R.styleable.CustomBetView_h,0)

        side=typedArray.getString(R.styleable.CustomBetView_side)
        // The attribute's integer is used as an ordinal into BetType, so the XML values must
        // follow the declaration order; the default 0 gives the first constant.
        betType=BetType.values()[typedArray.getInt(R.styleable.CustomBetView_BetType,0)]

        typedArray.recycle()

        bitmap?.let {
            // Scaled without filtering, so each pixel's alpha matches the w by h area the touch
            // coordinates are tested against.
            bitmap= Bitmap.createScaledBitmap(it, w, h, false)
        }
        val drawable = ContextCompat.getDrawable(context, pictureUrl)
        binding.bg.setBackground(drawable)
        binding.betTittle.setText(firstText)
        binding.betTittle.setTextColor(textColor)
        binding.odds.setText(secondText)
        val layoutParams2=binding.text.layoutParams as ViewGroup.MarginLayoutParams
        val layoutParams3=binding.betValue.layoutParams as ConstraintLayout.LayoutParams
        val left=this.getResources().getDimension(R.dimen.dp_30)
        val left2=this.getResources().getDimension(R.dimen.dp_20)
        // "righttop" and "rightbottom" push the label and the amount in from the left, and "left"
        // pushes them in from the right. "bottom" and "top" change only vertical spacing, and any
        // other value, including null, keeps the XML margins.
        when(side){
            "righttop"->{
                layoutParams2.leftMargin=left.toInt()
                binding.text.setLayoutParams(layoutParams2)
                layoutParams3.leftMargin=this.getResources().getDimension(R.dimen.dp_40).toInt()
                binding.betValue.setLayoutParams(layoutParams3)
            }
            "left"->{
                layoutParams2.rightMargin= left.toInt()
                binding.text.setLayoutParams(layoutParams2)
                layoutParams3.rightMargin=this.getResources().getDimension(R.dimen.dp_35).toInt()
                binding.betValue.setLayoutParams(layoutParams3)
            }
            "rightbottom"->{
                layoutParams2.leftMargin=left.toInt()
                binding.text.setLayoutParams(layoutParams2)
                layoutParams3.leftMargin=this.getResources().getDimension(R.dimen.dp_25).toInt()
                binding.betValue.setLayoutParams(layoutParams3)
            }
            "bottom"->{
                layoutParams2.topMargin=left2.toInt()
                binding.text.setLayoutParams(layoutParams2)
            }
            "top"->{
                layoutParams2.bottomMargin=left2.toInt()
                binding.text.setLayoutParams(layoutParams2)
                // For "top" the amount is anchored to the parent's top and its bottom constraint
                // is removed, so it sits near the top edge.
                layoutParams3.topToTop=ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams3.bottomToBottom= ConstraintLayout.LayoutParams.UNSET
                binding.betValue.setLayoutParams(layoutParams2)
                layoutParams3.topMargin=this.getResources().getDimension(R.dimen.dp_2).toInt()
                binding.betValue.setLayoutParams(layoutParams3)
            }
        }
        binding.bg.setOnClickListener {
            //When clicked, a white color filter is applied to the background
            val activeColor = ContextCompat.getColor(context, R.color.white)
            binding.bg.setColorFilter(activeColor, PorterDuff.Mode.SRC_ATOP)


        }


        // A DOWN on an opaque pixel places a bet and returns true, so the rest of the gesture
        // comes here. A DOWN on a transparent or out-of-bounds point returns false and the gesture
        // is not taken.
        binding.bg.setOnTouchListener { _, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    // Example: with a 200x100 bitmap, a touch at (250, 40) fails the x check and
                    // is refused.
                    if (x in 0..<(bitmap?.width ?: 0) && y >= 0 && y < (bitmap?.height ?: 0)) {
                        if (Color.alpha(bitmap?.getPixel(x, y) ?: 0) != 0) {
                            onClick()
                            binding.bg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)))
                            isTouch=true
                            true
                        } else {
                            isTouch=false
                            false }
                    } else {  false }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.bg.setBackgroundTintList(null)
                    handler?.postDelayed(resetBackgroundRunnable, 100)
                    isTouch=false
                    true
                }
                MotionEvent.ACTION_MOVE -> true
                else -> false
            }
        }


    }

    /**
     * Each call tints the background, clears it 250 ms later and calls itself again 250 ms after
     * that. With count going from 0 to 6 that gives 7 flashes over about 3.5 s, then count returns
     * to 0 so the next win can flash again.
     */
    fun playWin(){
        if (count < 7) {
            binding.bg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)))
            // Both steps are posted through winHandler, so stopWin can cut a sequence off between
            // any two flashes.
            winHandler.postDelayed({
                binding.bg.setBackgroundTintList(null)
                count++
                winHandler.postDelayed({ playWin() }, 250)
            }, 250)
        } else{
            count = 0
        }
    }
     /**
      * Resets count so the next playWin gives all seven flashes, and clears the tint in case the
      * sequence stopped during a flash.
      */
     fun stopWin(){
         winHandler.removeCallbacksAndMessages(null)
         count = 0
         binding.bg.setBackgroundTintList(null)
     }
    /**
     * Needs a chosen chip (picture index above -1) and a positive chip value. The cumulative total
     * is posted, not the increment: with a chip of 10 and betvalue 20, the event carries 30. The
     * amount text is not updated here.
     */
    private fun onClick(){
            if ((Constants.currentChipsPic > -1) && (Constants.currentChips > 0)) {
                betvalue=betvalue+Constants.currentChips
                dhvalue=betvalue
                EventBus.getDefault().post(IntentServiceResult(BussEventCode.Bet, betType, betvalue))
                dhvalue=betvalue
            } else {
                ToastUtils.showCustomView( mcontext.getString(R.string.chipsFirst))
            }
    }

    /**
     * Moves the pending amount into the confirmed sum; the shown text stays as it is.
     */
    fun Confirm()
    {   betConfirm=betConfirm+ betvalue
        betvalue=0
        dhvalue=0
    }
    /**
     * Drops only the pending amount. The text is hidden when nothing was confirmed and no outside
     * amount exists, and otherwise replaced by a positive outside amount in green. With a
     * confirmed sum and no outside amount, the text stays unchanged.
     */
    fun CancelBet(){
        betvalue=0
        dhvalue=0
        if(betConfirm==0&&webvBetvalue==0) {
    binding.betValue.visibility = View.INVISIBLE}
        if(webvBetvalue>0)
        {binding.betValue.visibility = View.VISIBLE
        binding.betValue.setText(""+webvBetvalue)
        binding.betValue.setTextColor(Color.rgb(0x15, 0xA5, 0x0A))}
        binding.chipsgroups.removeAllViews()
    }

    /**
     * Hides the amount without clearing webvBetvalue, so a later CancelBet can show it again.
     */
    fun cleanwebvalue()
    {binding.betValue.visibility = View.GONE}
    /**
     * Does nothing while a bet is pending, so a yellow pending amount is never overwritten. A
     * positive value is shown in green and stored, 0 hides the text and clears both the outside
     * and the confirmed sums, and a negative value changes nothing.
     */
    fun reset(value:Int){
        if(value>0&&betvalue==0){
            binding.betValue.visibility = View.VISIBLE
            binding.betValue.setText("" + value)
            binding.betValue.setTextColor(Color.rgb(0x15, 0xA5, 0x0A))
            webvBetvalue=value
        }
        else if(value==0&&betvalue==0) {
            binding.betValue.visibility = View.INVISIBLE
            webvBetvalue=0
            betConfirm=0
        }
    }

    /**
     * Overwrites the pending amount instead of adding to it, shows it in yellow, and plays a sound
     * only when the SOUND preference is true.
     */
    fun setbetvalue(value:Int){
        betvalue=value
        binding.betValue.setTextColor(Color.rgb(0xFF, 0xEB, 0x3B))
        binding.betValue.text=value.toString()
        binding.betValue.visibility= View.VISIBLE
        if(SharedHelper.getSharedBoolean(Constants.SOUND))
            Sound.playsound(mcontext,R.raw.add_chip)
    }

    /**
     * When false is returned, the parent ViewGroup treats this child as not hit and offers the
     * event to views drawn below it, so overlapping bet areas each get touches only on their own
     * opaque pixels.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // 触点在位图bounds内时，通过位图数据判断有效性
        if (x in 0..<(bitmap?.width ?: 0) && y >= 0 && y < (bitmap?.height ?: 0)) {
            if (Color.alpha(bitmap?.getPixel(x, y) ?: 0) == 0) {
                return false // 透明像素位置，让其穿透给父View
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * A disabled bg no longer passes events to its touch listener, so no bets can be placed until
     * it is enabled again.
     */
    fun setViewEnabled(enabled: Boolean) {
        isTouch= enabled
        binding.bg.setEnabled(enabled)
    }
}
