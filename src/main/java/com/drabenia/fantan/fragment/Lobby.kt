/*
 * Shows the lobby: a desk list fed from Constants, the user name and avatar, a notice marquee and
 * a right-hand menu that slides in. While resumed it listens on the EventBus, posts
 * SwitchDeskService with true and shows a loading indicator. Desk strings that arrive are parsed
 * into Constants and pushed to the adapter, or, for "err=2", trigger a logout event. onPause posts
 * SwitchDeskService with false and unregisters, so registering and unregistering stay paired. A
 * new avatar chosen in the Avatar dialog comes back through its listener and only changes the
 * image here.
 */
package com.drabenia.fantan.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenia.fantan.R
import com.drabenia.fantan.adapter.LobbyAdapter
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.FragmentLobbyBinding
import com.drabenia.fantan.dialog.Avatar
import com.drabenia.fantan.dialog.Loading
import com.drabenia.fantan.helper.SharedHelper
import com.drabenia.fantan.utils.DeskUtils
import com.drabenia.fantan.utils.ToastUtils
import com.drabenia.fantan.view.IntentServiceResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Lobby : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var viewBinding: FragmentLobbyBinding
    private var tableAdapter: LobbyAdapter? = null
    lateinit var mcontext: Context
    /**
     * Pixel size of R.dimen.dp_135, truncated to an int; the menu slides left by this amount.
     */
    private var menuMoveSize = 0
    var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * One Avatar dialog is reused for every tap, and its listener is replaced before each show.
     */
    val avatar = Avatar()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        viewBinding = FragmentLobbyBinding.inflate(inflater, container, false)
        val view = viewBinding.root
        mcontext = requireContext()
        viewBinding.fantan1.isSelected = true
        viewBinding.marquee.text = Constants.noticeLobby
        viewBinding.userName.text = Constants.username
        viewBinding.tableRecycler.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        viewBinding.tableRecycler.layoutManager = layoutManager
        // With no item animator, refreshes made through setData redraw without change animations.
        viewBinding.tableRecycler.itemAnimator = null
        // Starts with whatever desks Constants already holds; onHandleEvent replaces them as new
        // data arrives.
        tableAdapter = LobbyAdapter(mcontext, Constants.getDesk())
        viewBinding.tableRecycler.adapter = tableAdapter
        menuMoveSize = resources.getDimension(R.dimen.dp_135).toInt()

        viewBinding.menuIcon.setOnClickListener {
            // The negative size moves the menu left by menuMoveSize from its resting position.
            menuSwitch(true, -menuMoveSize)
        }
        viewBinding.menuBg.setOnClickListener {
            menuSwitch(false, 0)
        }
        val index = SharedHelper.getSharedInt("avatarIndex")
        // -1 is taken as no stored choice and falls back to picture 0; any other value indexes
        // Constants.picture directly, so it must be in range.
        viewBinding.userAvatar.setImageResource(Constants.picture[if (index==-1)0 else index])
        viewBinding.userAvatar.setOnClickListener {
            // Assumes the host activity is an AppCompatActivity; any other host makes this cast
            // throw.
            val manager = (this.context as AppCompatActivity).supportFragmentManager
            avatar.setListener(object : Avatar.Listener  {
                override fun confirm(index: Int) {
                    viewBinding.userAvatar.setImageResource(Constants.picture[index])
                }
            })
            avatar.show(manager, "avatar")
        }
        return view
    }

    /**
     * When showing, the background and menu become visible first and then slide to size. When
     * hiding, the menu slides back to 0 and both views are hidden only when the 500 ms animation
     * ends, so the menu stays visible while it slides out.
     */
    fun menuSwitch(showorhide: Boolean, size: Int) {
        if (showorhide) {
            viewBinding.menuBg.visibility = View.VISIBLE
            viewBinding.rightMenu.visibility = View.VISIBLE
            viewBinding.rightMenu.setSwitch()
            viewBinding.rightMenu.animate().translationX(size.toFloat()).setDuration(500)
                .start()
        } else {
            viewBinding.rightMenu.animate().translationX(0F).setDuration(500).withEndAction {
                viewBinding.menuBg.visibility = View.GONE
                viewBinding.rightMenu.visibility = View.GONE
            }.start()
        }
    }


    /**
     * MAIN mode delivers events on the main thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleEvent(eventMessage: IntentServiceResult) {
        when (eventMessage.getmResult()) {
            BussEventCode.DeskStr -> {
                val str: String = eventMessage.getmString()
                Log.i("alldesk", str)
                // Empty strings are ignored completely, so the loading indicator stays up until a
                // non-empty one arrives.
                if (str.isNotEmpty()) {
                    Loading.remove(mcontext)
                        // "err=2" skips parsing: a toast is shown and LogOut is posted with an
                        // empty string.
                        if (str=="err=2") {
                            val exit = getString(R.string.autologout)
                            ToastUtils.showCustomView(exit)
                            EventBus.getDefault()
                                .post(IntentServiceResult(BussEventCode.LogOut, ""))
                        } else {
                            // The parsed desks are stored in Constants and the adapter reads them
                            // back from there; the count shown comes from Constants.Lobbyamount.
                            Constants.setDesks(DeskUtils.parse(str))
                            tableAdapter!!.setData(Constants.getDesk())
                            viewBinding.amount.text = Constants.Lobbyamount.toString()
                        }
                }
            }
            BussEventCode.HideSetting -> {
                // Closes the menu with the same slide-out animation as tapping the background.
                menuSwitch(false, 0)
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Desk events are handled while the lobby is resumed; onPause unregisters.
        EventBus.getDefault().register(this)
        // Because registration happens first, desk events posted in response to this request
        // already reach this subscriber.
        EventBus.getDefault().post(IntentServiceResult(BussEventCode.SwitchDeskService, true))
        // Removed in onHandleEvent when the first non-empty desk string arrives.
        Loading.loadingShow(mcontext)
    }

    override fun onPause() {
        super.onPause()
        // The stop request is posted while this fragment is still registered.
        EventBus.getDefault().post(IntentServiceResult(BussEventCode.SwitchDeskService, false))
        // No desk events are handled after this until the lobby resumes.
        EventBus.getDefault().unregister(this)
    }


}
