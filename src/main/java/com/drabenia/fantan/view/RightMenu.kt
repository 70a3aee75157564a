/*
 * Builds a slide-out settings menu with a language picker, sound and video switches, and buttons
 * for logout, customer service, history, rules and password change. Most clicks only post
 * IntentServiceResult events on the default EventBus (language code, video switch, logout,
 * hide-setting), so the host acts on them and the menu just updates its own icons and expanded
 * sections. Logout and password change open reused dialog fragments. Their confirm callbacks show
 * the Loading overlay and call the user service through Retrofit, and the async callbacks remove
 * the overlay and read the "result" key from a GZIP-compressed body. The hosting context must be
 * an AppCompatActivity, because every dialog is shown on its supportFragmentManager.
 */
package com.drabenia.fantan.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.drabenia.fantan.R
import com.drabenia.fantan.api.ApiModel
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.RightMenuBinding
import com.drabenia.fantan.dialog.GameRule
import com.drabenia.fantan.dialog.History
import com.drabenia.fantan.dialog.Loading
import com.drabenia.fantan.dialog.Logout
import com.drabenia.fantan.dialog.PasswordChange
import com.drabenia.fantan.helper.SharedHelper
import com.drabenia.fantan.tools.GZIP
import com.drabenia.fantan.utils.LanguageUtils
import com.drabenia.fantan.utils.ResponseUtils
import com.drabenia.fantan.utils.ToastUtils

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class RightMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each dialog is created once per menu and reused on every click, so a listener set on it
     * replaces the one set before.
     */
    val logoutDialog = Logout()
    val pwdDialog = PasswordChange()
    val historyDialog = History()
    val gameRule = GameRule()

    /**
     * Inflates right_menu with this view as its root and binds it. No shown code sets it to null,
     * which every later !! relies on.
     */
    var binding: RightMenuBinding? = RightMenuBinding.bind(inflate(context, R.layout.right_menu, this))
    /**
     * These flags record whether the settings and language sections are expanded. Both start
     * collapsed, and each click flips the flag before applying visibility and the arrow icon.
     */
    var isShowSet = false
    var isShowLanguage = false

    /**
     * Kept for the network callbacks, which use it for the Loading overlay and toasts.
     */
    var mcontext: Context? = null

    init {
        mcontext = context

        binding!!.languageBtn.setOnClickListener {
            isShowLanguage = !isShowLanguage
            // The arrow shows arrow_down while the section is open and arrow_up while it is
            // closed.
            if(isShowLanguage) {
                binding!!.languageGroup.visibility = VISIBLE
                binding!!.arrowUp.setImageResource(R.mipmap.arrow_down)
            } else{
                binding!!.languageGroup.visibility = GONE
                binding!!.arrowUp.setImageResource(R.mipmap.arrow_up)
            }

        }
        binding!!.chineseBg.setOnClickListener {
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.Language, "zh"))
            // The click only announces the choice. resetButtons then switches every language icon
            // off, and this view marks none on afterwards, so setButtonPic is the public way to
            // light one.
            resetButtons()

        }
        binding!!.taiwanBg.setOnClickListener {
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.Language, "tw"))
            resetButtons()
        }
        binding!!.englishBg.setOnClickListener {
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.Language, "en"))
            resetButtons()
        }
        binding!!.koreanBg.setOnClickListener {
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.Language, "ko"))
            resetButtons()
        }
        binding!!.vietnameseBg.setOnClickListener {
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.Language, "vi"))
            resetButtons()
        }

        // A non-empty saved value wins. An empty one falls back to the system default, which is
        // asserted non-null. Example: saved "" and system "en" lights the English icon.
        val savedLanguage = SharedHelper.getSharedString(Constants.LANGUAGE_KEY)
        val systemDefLanguage = LanguageUtils.getSystemDefaultLanguage()
        // Clearing all icons first leaves at most one icon on after setLanguageBtn.
        resetButtons()
        if(savedLanguage == ""){
            setLanguageBtn(systemDefLanguage!!)
        }else
            setLanguageBtn(savedLanguage)

        /** 退出*/
        binding!!.logoutBtn.setOnClickListener {
            // This cast throws ClassCastException if the view is not hosted in an
            // AppCompatActivity.
            val fragmentManager = (context as AppCompatActivity).supportFragmentManager
            logoutDialog.setListener(object : Logout.Listener{
                override fun confirm() {
                    // The request is enqueued before the overlay is shown, and either callback
                    // removes the overlay.
                    logoutApi()
                    Loading.loadingShow(mcontext!!)
                }
            })
            logoutDialog.show(fragmentManager, "LogoutDialog")
            // Posting HideSetting asks the host to close the menu while the dialog stays up.
            hideMenu()
        }

        /** 客服*/
        binding!!.serviceBtn.setOnClickListener {
            // Opens Constants.kfUrl in whichever activity handles ACTION_VIEW. startActivity
            // throws ActivityNotFoundException if no activity does.
            val uri: Uri = Uri.parse(Constants.kfUrl)
            mcontext!!.startActivity(Intent(Intent.ACTION_VIEW, uri))
            hideMenu()
        }

        /** 历史记录*/
        binding!!.historyBtn.setOnClickListener {
            val fragmentManager = (context as AppCompatActivity).supportFragmentManager
            historyDialog.show(fragmentManager,"HistoryDialog")
            hideMenu()
        }

        /** 游戏规则*/
        binding!!.ruleBtn.setOnClickListener {
            val fragmentManager = (context as AppCompatActivity).supportFragmentManager
            gameRule.show(fragmentManager,"gameRule")
            hideMenu()
        }

        /** 游戏设置*/
        binding!!.gameSetBtn.setOnClickListener {
            // Same expand and collapse toggle as the language section, applied to the game
            // settings group.
            isShowSet = !isShowSet
            if(isShowSet) {
                binding!!.gameSetting.visibility = VISIBLE
                binding!!.arrowUp2.setImageResource(R.mipmap.arrow_down)
            } else{
                binding!!.gameSetting.visibility = GONE
                binding!!.arrowUp2.setImageResource(R.mipmap.arrow_up)
            }

        }

        /** 游戏声音*/
        binding!!.soundSwitch.setOnCheckedChangeListener { buttonView, soundplay ->
            Constants.soundplay = soundplay
            // The value is kept both in the Constants field and in shared storage, and setSwitch
            // reads the stored copy back.
            SharedHelper.setShared(Constants.SOUND, soundplay)
        }

        /** 视频播放*/
        binding!!.videoSwitch.setOnCheckedChangeListener { buttonView, videoplay ->
            Constants.videoplay = videoplay
            SharedHelper.setShared(Constants.VIDEO, videoplay)
            // The new Boolean is also posted as a VideoSwitch event, so subscribers learn of the
            // change right away.
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.VideoSwitch, videoplay))
        }

        binding!!.pwdChangeBtn.setOnClickListener {
            val fragmentManager = (context as AppCompatActivity).supportFragmentManager
            pwdDialog.show(fragmentManager,"changePwdDialog")
            // Confirm receives three fields, but only newpwd and oldpwd are passed to the request.
            pwdDialog.setListener(object : PasswordChange.Listener{
                override fun confirm(newpwd: String, oldpwd: String, pwdre: String) {
                    Loading.loadingShow(mcontext!!)
                    changePwdApi(newpwd, oldpwd)
                }

            })
            hideMenu()
        }

    }

    /**
     * Switches all five language icons to the off image.
     */
    private fun resetButtons() {
        binding!!.apply {
            chinesePic.setImageResource(R.mipmap.icon_setting_switch_off)
            taiwanPic.setImageResource(R.mipmap.icon_setting_switch_off)
            englishPic.setImageResource(R.mipmap.icon_setting_switch_off)
            koreanPic.setImageResource(R.mipmap.icon_setting_switch_off)
            vietnamesePic.setImageResource(R.mipmap.icon_setting_switch_off)
        }

    }

    /**
     * Lights the icon for one language code, and an empty key counts as Chinese. Example: "ko"
     * lights koreanPic. Unknown codes leave every icon off.
     */
    private fun setLanguageBtn(key : String) {
        when (key) {
            "" -> binding!!.chinesePic.setImageResource(R.mipmap.icon_setting_switch_on)
            "zh" -> binding!!.chinesePic.setImageResource(R.mipmap.icon_setting_switch_on)
            "tw" -> binding!!.taiwanPic.setImageResource(R.mipmap.icon_setting_switch_on)
            "en" -> binding!!.englishPic.setImageResource(R.mipmap.icon_setting_switch_on)
            "ko" -> binding!!.koreanPic.setImageResource(R.mipmap.icon_setting_switch_on)
            "vi" -> binding!!.vietnamesePic.setImageResource(R.mipmap.icon_setting_switch_on)
        }

    }

    /** 退出*/
    fun logoutApi() {
        // Sends Constants.LOGOUT with the current username and language, and the reply is handled
        // on the Retrofit callback.
        ApiModel
            .getUserService()!!
            .Logout("API_KEY_PLACEHOLDER", Constants.LOGOUT, Constants.username, Constants.currentLang)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // A non-2xx response is wrapped in HttpException and passed to onFailure, so
                    // it shows the same network toast.
                    if (response.isSuccessful) {
                        Loading.remove(mcontext!!)
                        // The body bytes are decompressed and only result "ok" dismisses the
                        // dialog and posts LogOut. Any other result leaves the dialog open, with
                        // the overlay already removed.
                        val responseText = GZIP.unCompress(response.body()!!.bytes())
                        if (ResponseUtils.GetValueByKey(responseText!!, "result") == "ok") {
                            logoutDialog.dismiss()
                            EventBus.getDefault().post(IntentServiceResult(BussEventCode.LogOut, ""))
                        }
                    } else onFailure(call, HttpException(response))
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // The overlay is removed after the toast so the user is not left blocked on a
                    // failed call.
                    Toast.makeText(mcontext,mcontext?.getString(R.string.internetWrong) ?: "",Toast.LENGTH_SHORT).show()
                    Loading.remove(mcontext!!)
                }
            })
    }

    /** 修改密码*/
    fun changePwdApi(newpwd: String, oldpwd: String) {
        ApiModel
            .getUserService()!!
            .Changepwd("API_KEY_PLACEHOLDER", Constants.CHANGEPWD, oldpwd,newpwd, Constants.username, Constants.currentLang)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        Loading.remove(mcontext!!)
                        val responseText = GZIP.unCompress(response.body()!!.bytes())
                        // "ok" confirms the change and closes the dialog. "no" reads "err": "0"
                        // and "-1" each get a fixed message, and any other code is reported as a
                        // wrong old password. Any other result shows nothing.
                        val result = ResponseUtils.GetValueByKey(responseText!!, "result")
                        if (result == "ok") {
                            ToastUtils.showCustomView(context.getString(R.string.Password_changed))
                            pwdDialog.dismiss()
                        }else if(result == "no"){
                            when(ResponseUtils.GetValueByKey(responseText, "err")){
                                "0" -> ToastUtils.showCustomView("未知错误")
                                "-1" -> ToastUtils.showCustomView("参数传递错误")
                                else -> ToastUtils.showCustomView("原密码错误")
                            }
                        }
                    } else onFailure(call, HttpException(response))
                }
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Toast.makeText(mcontext,mcontext!!.getString(R.string.internetWrong),Toast.LENGTH_SHORT).show()
                    Loading.remove(mcontext!!)
                }
            })
    }

    /**
     * Posts HideSetting so the host closes this menu; every action button calls it after starting
     * its action.
     */
    fun hideMenu(){
        EventBus.getDefault().post(IntentServiceResult(BussEventCode.HideSetting, ""))
    }

    /**
     * Setting isChecked fires the change listeners only when the state actually changes. They then
     * write the same value back to Constants and storage, and the video switch also posts
     * VideoSwitch.
     */
    fun setSwitch(){
        binding!!.soundSwitch.isChecked = SharedHelper.getSharedBoolean(Constants.SOUND)
        binding!!.videoSwitch.isChecked = SharedHelper.getSharedBoolean(Constants.VIDEO)
    }

    /**
     * Like setLanguageBtn but without the empty-key case. It turns one icon on without clearing
     * the others, and empty or unknown codes change nothing.
     */
    fun setButtonPic(savedLanguage: String) {

        when (savedLanguage) {
            "zh" -> binding!!.chinesePic.setImageResource(R.mipmap.icon_setting_switch_on)
            "tw" -> binding!!.taiwanPic.setImageResource(R.mipmap.icon_setting_switch_on)
            "en" -> binding!!.englishPic.setImageResource(R.mipmap.icon_setting_switch_on)
            "ko" -> binding!!.koreanPic.setImageResource(R.mipmap.icon_setting_switch_on)
            "vi" -> binding!!.vietnamesePic.setImageResource(R.mipmap.icon_setting_switch_on)
        }
    }

}
