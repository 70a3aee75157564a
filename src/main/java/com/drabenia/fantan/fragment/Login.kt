/*
 * Runs the login screen, offering an account login or a trial login over Retrofit, plus a language
 * picker and a remember-password checkbox. Each button sets loginType and shows the loading dialog
 * before it queues a request. The callback removes the dialog, gunzips the body with
 * GZIP.unCompress and passes the text to savedata. savedata reads keys through ResponseUtils,
 * writes the session into shared Constants fields and posts a SwitchState event over EventBus. The
 * remember flag is kept both in SharedHelper and in isRememberPwd, and onResume reloads it.
 */
package com.drabenia.fantan.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.drabenia.fantan.R
import com.drabenia.fantan.api.ApiModel
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.FragmentLoginBinding
import com.drabenia.fantan.dialog.Loading
import com.drabenia.fantan.helper.SharedHelper
import com.drabenia.fantan.tools.GZIP
import com.drabenia.fantan.utils.ErrorCheck
import com.drabenia.fantan.utils.LanguageUtils
import com.drabenia.fantan.utils.ResponseUtils
import com.drabenia.fantan.utils.ToastUtils
import com.drabenia.fantan.utils.UserLimitUtils
import com.drabenia.fantan.view.IntentServiceResult
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class Login : Fragment() {
    lateinit var viewBinding: FragmentLoginBinding
    // 1 = account login, 2 = trial login
    private var loginType = 0
    /**
     * Mirrors the checkbox; the login callback reads it to decide whether to store the entered
     * credentials after a successful login.
     */
    var isRememberPwd = false
    /**
     * Holds the last text read from the username field when the login button is tapped; it is
     * shadowed by the parameters of doLogin and savedata.
     */
    var username: String? = ""
    var password: String? = ""
    /**
     * Captured in onCreateView so the network callbacks can show toasts and remove the loading
     * dialog.
     */
    lateinit var mcontext: Context

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLoginBinding.inflate(inflater, container, false)
        val view: View = viewBinding.getRoot()
        mcontext = requireContext()

        // The trial path needs no input; loginType 2 makes savedata take the username from the
        // response rather than from the field.
        viewBinding.trialBtn.setOnClickListener {
            loginType = 2
            Loading.loadingShow(mcontext)
            doTrial()
        }

        viewBinding.loginBtn.setOnClickListener {
            username = viewBinding.usernameEt.getText().toString()
            password = viewBinding.passwordEt.getText().toString()
            // Only exactly empty fields are rejected, so a field holding just spaces passes this
            // check.
            if ((username == "") || (password == "")) {
                ToastUtils.showCustomView(getString(R.string.plsEnterUsernameAndPassword))
            } else {
                loginType = 1
                Loading.loadingShow(mcontext)
                // Both values were just assigned from toString(), so they are non-null here.
                doLogin(username!!, password!!)
            }
        }

        // Every toggle is written to SharedHelper at once, so the setting persists even if no
        // login follows.
        viewBinding.checkbox.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                isRememberPwd = isChecked
                SharedHelper.setShared(
                    Constants.REMEMBER_PASSWORD,
                    isChecked
                )
            })
        // Runs after the listener is attached. A stored true checks the box, which fires the
        // listener and sets isRememberPwd. A stored false leaves it unchecked, so no change event
        // fires.
        viewBinding.checkbox.isChecked = SharedHelper.getSharedBooleanFalse(Constants.REMEMBER_PASSWORD)

        val language: String = SharedHelper.getSharedString(Constants.LANGUAGE_KEY)
        val defaultLanguage: String = LanguageUtils.getSystemDefaultLanguage()!!
        // All five switches are cleared first, so only the one marked by setLanguageBtn shows as
        // on.
        resetButtons()
        // When no language is stored, the system default is marked instead. For example, nothing
        // stored and a system language of "en" turns the English switch on.
        if (language == "") {
            setLanguageBtn(defaultLanguage)
        } else {
            setLanguageBtn(language)
        }

        viewBinding.languageBtn.setOnClickListener {
            viewBinding.languageBg.setVisibility(View.VISIBLE)
            viewBinding.languageBgClick.setVisibility(View.VISIBLE)
        }

        // languageBgClick covers the screen behind the panel, so tapping outside the choices
        // closes it.
        viewBinding.languageBgClick.setOnClickListener {
            viewBinding.languageBg.setVisibility(View.GONE)
            viewBinding.languageBgClick.setVisibility(View.GONE)
        }

        viewBinding.chineseBg.setOnClickListener {
            // Only posts the language code; the receiver of the event does the switching.
            // resetButtons then turns all five switches off, and the panel is hidden.
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.Language, "zh"))
            resetButtons()
            hideLanguagePanel()
        }

        viewBinding.taiwanBg.setOnClickListener {
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.Language, "tw"))
            resetButtons()
            hideLanguagePanel()
        }

        viewBinding.englishBg.setOnClickListener {
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.Language, "en"))
            resetButtons()
            hideLanguagePanel()
        }

        viewBinding.koreanBg.setOnClickListener {
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.Language, "ko"))
            resetButtons()
            hideLanguagePanel()
        }

        viewBinding.vietnameseBg.setOnClickListener {
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.Language, "vi"))
            resetButtons()
            hideLanguagePanel()
        }

        return view
    }

    private fun setLanguageBtn(language: String) {
        // A code matching no branch leaves the label, the flag and every switch as they were. "zh"
        // and "tw" share the same flag image.
        when (language) {
            "zh" -> {
                viewBinding.chinesePic.setImageResource(R.drawable.icon_setting_switch_on)
                viewBinding.languageText.setText(R.string.lang_label_zh)
                viewBinding.languagePic.setImageResource(R.mipmap.cn)
            }

            "tw" -> {
                viewBinding.taiwanPic.setImageResource(R.drawable.icon_setting_switch_on)
                viewBinding.languageText.setText(R.string.lang_label_tw)
                viewBinding.languagePic.setImageResource(R.mipmap.cn)
            }

            "en" -> {
                viewBinding.englishPic.setImageResource(R.drawable.icon_setting_switch_on)
                viewBinding.languageText.setText(R.string.lang_label_en)
                viewBinding.languagePic.setImageResource(R.mipmap.en)
            }

            "ko" -> {
                viewBinding.koreanPic.setImageResource(R.drawable.icon_setting_switch_on)
                viewBinding.languageText.setText(R.string.lang_label_ko)
                viewBinding.languagePic.setImageResource(R.mipmap.icon_korea)
            }

            "vi" -> {
                viewBinding.vietnamesePic.setImageResource(R.drawable.icon_setting_switch_on)
                viewBinding.languageText.setText(R.string.lang_label_vi)
                viewBinding.languagePic.setImageResource(R.mipmap.icon_vn)
            }
        }
    }

    private fun resetButtons() {
        viewBinding.chinesePic.setImageResource(R.drawable.icon_setting_switch_off)
        viewBinding.taiwanPic.setImageResource(R.drawable.icon_setting_switch_off)
        viewBinding.englishPic.setImageResource(R.drawable.icon_setting_switch_off)
        viewBinding.koreanPic.setImageResource(R.drawable.icon_setting_switch_off)
        viewBinding.vietnamesePic.setImageResource(R.drawable.icon_setting_switch_off)
    }

    private fun hideLanguagePanel() {
        viewBinding.languageBg.setVisibility(View.GONE)
        viewBinding.languageBgClick.setVisibility(View.GONE)
    }

    override fun onResume() {
        super.onResume()
        // The value is reread on every resume. Only non-empty stored values overwrite the fields,
        // so an empty stored password leaves whatever is typed.
        isRememberPwd =
            SharedHelper.getSharedBooleanFalse(Constants.REMEMBER_PASSWORD)
        if (isRememberPwd) {
            val username = SharedHelper.getSharedString(Constants.USERNAME)
            val password = SharedHelper.getSharedString(Constants.PASSWORD)
            if (username.length > 0) viewBinding.usernameEt.setText(username)
            if (password.length > 0) viewBinding.passwordEt.setText(password)
        }
    }

    private fun doLogin(username: String, password: String) {
        val apiKey = "YOUR_API_KEY"

        // getUserService() is called through ?., so a null service gives a null call. The !! below
        // then throws, whereas doTrial skips the request.
        val call = ApiModel.getUserService()
            ?.getLogin(
                apiKey,
                Constants.LOGIN, username, password,
                Constants.currentLang
            )

        call!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // A non-2xx status is passed to onFailure as an HttpException, so it shows the
                // same toast and removes the dialog as a transport failure.
                if (response.isSuccessful) {
                    Loading.remove(mcontext)
                    try {
                        // A null body, a null decompression result or any exception thrown while
                        // parsing is caught below and shown as the internetWrong toast.
                        val str = GZIP.unCompress(response.body()!!.bytes())

                        // savedata runs before the result check, so it shows the error toast or
                        // switches to the lobby. The lines below only store and clear credentials
                        // on success.
                        savedata(str!!, username)

                        if (ResponseUtils.GetValueByKey(str, "result") != "no") {
                            if (isRememberPwd) {
                                SharedHelper.setSharedSting(Constants.USERNAME, username)
                                SharedHelper.setSharedSting(Constants.PASSWORD, password)
                            }

                            // Clearing the fields after success means they are empty when the
                            // screen is shown again, unless onResume refills them.
                            viewBinding.usernameEt.setText("")
                            viewBinding.passwordEt.setText("")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showCustomView(getString(R.string.internetWrong))
                    }
                } else onFailure(call, HttpException(response))
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Toast.makeText(mcontext, getString(R.string.internetWrong), Toast.LENGTH_SHORT)
                    .show()
                Loading.remove(mcontext)
            }
        })
    }

    private fun doTrial() {
        val apiKey = "YOUR_API_KEY"

        val call = ApiModel.getUserService()
            ?.getCall(
                apiKey,
                Constants.TRIAL_ACCOUNT,
                Constants.currentLang
            )

        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    Loading.remove(mcontext)
                    try {
                        // A null body or a null decompression result skips savedata without any
                        // message. Only IOException is caught here.
                        val str = response.body()?.bytes()?.let { GZIP.unCompress(it) }

                        str?.let { savedata(it, "") }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else onFailure(call, HttpException(response))
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Toast.makeText(mcontext, getString(R.string.internetWrong), Toast.LENGTH_SHORT)
                    .show()
                Loading.remove(mcontext)
            }
        })
    }

    private fun savedata(str: String, username: String) {
        // A "result" of "no" marks a rejected request. The "err" code is turned into a readable
        // message by ErrorCheck.
        if (ResponseUtils.GetValueByKey(str, "result") == "no") {
            val errorCode: String? = ResponseUtils.GetValueByKey(str, "err")
            val errorMsg = ErrorCheck.checkError(mcontext, errorCode)
            ToastUtils.showCustomView(errorMsg!!)
        } else {
            Constants.noticeLobby = ResponseUtils.GetValueByKey(str, "notice")
            Constants.sid = ResponseUtils.GetValueByKey(str, "sid")
            // A missing "UserPoint" becomes 0. Non-numeric text makes Integer.parseInt throw
            // NumberFormatException.
            Constants.UserPoint =
                ResponseUtils.GetValueByKey(str, "UserPoint")?.let { Integer.parseInt(it) } ?: 0
            Constants.LimitArr =
                UserLimitUtils.parse(ResponseUtils.GetValueByKey(str, "xianhongArr"))
            Constants.xmRate = ResponseUtils.GetValueByKey(str, "xmRate")

            // loginType picks the username source. A value of 0 leaves Constants.username
            // unchanged.
            if (loginType == 1) {
                Constants.username = username
            } else if (loginType == 2) {
                Constants.username = ResponseUtils.GetValueByKey(str, "username")
            }
            // Posted last, after every session field has been written, so whatever handles the
            // lobby switch sees the new sid, points and limits.
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.SwitchState, GameState.Lobby))
        }
    }
}
