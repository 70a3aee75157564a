/*
 * Plays an FLV stream for a desk and table number in a NodePlayer surface, and drives the layout's
 * loader view from the player's events through a Handler. startPlay pings each host on its own
 * thread, and the winning thread calls playvideo, which stops the player, fills the URL template
 * and starts it again. A one-shot timer then moves to the next host if the stream is not live
 * after 10 seconds. The event handler also sets Constants.videoplaying to true and shows or hides
 * the loader's icon stack, and stopVideo clears that flag after cancelling the timer and stopping
 * the player.
 */
package com.drabenia.fantan.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.nodemedia.NodePlayer;
import cn.nodemedia.NodePlayerDelegate;
import cn.nodemedia.NodePlayerView;

import com.drabenia.fantan.R;
import com.drabenia.fantan.data.Constants;
import com.drabenia.fantan.databinding.VideoLayoutBinding;
import com.drabenia.fantan.utils.PingNet;
import com.drabenia.fantan.utils.PingNetEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoStream2 extends ConstraintLayout implements NodePlayerDelegate {
    public static VideoStream instance;
    String iPs;
    String pathUrl = "http://{0}/ft{1}/ftvideo{2}.flv";
    /**
     * Hosts pinged by startPlay; each entry gets its own thread.
     */
    List<String> currenIp = new ArrayList<>(Arrays.asList(
            "ff1.stream-host.example",
            "ff2.stream-host.example"
    ));
    Timer timer;
    /**
     * Hosts with port 8000 in the order their pings finished. Late threads may append to it after
     * playback has started.
     */
    ArrayList<String> playIpList = new ArrayList<>();
    /**
     * Position in playIpList of the host being played; the timer task advances it and wraps it to
     * 0.
     */
    int ipIndex = 0;
    /**
     * Created in a field initializer with no Looper argument, so messages are handled on the
     * thread that constructs the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //按播放器事件码切换加载提示
            switch (msg.what) {
                case 1000:
                    // Shows the loader with its icon stack and starts the animation.
                    binding.Videoloader.setText("视频加载中");
                    binding.Videoloader.setVisibility(VISIBLE);
                    binding.Videoloader.setstack(true);
                    binding.Videoloader.start();
                    break;
                case 1001:
                    // stop hides the loader. The flag set here is the one that stopVideo clears.
                    binding.Videoloader.stop();
                    Constants.videoplaying = true;
                    break;
                case 1004:
                    // The icon stack is hidden, so only the closed label shows.
                    binding.Videoloader.setText("视频已关闭");
                    binding.Videoloader.setstack(false);
                    binding.Videoloader.setVisibility(VISIBLE);
                    break;
                case 1102:
                    // Hides the loader and its icon stack; the playing flag is left as it was.
                    binding.Videoloader.stop();
                    binding.Videoloader.setstack(false);
                    break;
                default:
                    break;
            }
        }
    };
    private String url;
    private SharedPreferences sharedPreferences;
    private NodePlayerView nodePlayerView;
    public NodePlayer player;
    private VideoLoader vLoader;
    /**
     * Field initializers run after the super constructor, so getContext already returns the
     * context passed in when handleVideo uses mContext.
     */
    private Context mContext = getContext();
    VideoLayoutBinding binding;


    public VideoStream2(Context context) {
        this(context, null);
    }

    public VideoStream2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoStream2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches video_layout before the binding looks up streamer
        // and Videoloader.
        binding = VideoLayoutBinding.bind(View.inflate(context, R.layout.video_layout, this));
        handleVideo();
    }

    private void handleVideo() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        //new播放器
        player = new NodePlayer(mContext);
        //设置渲染方式，并传递给播放器
        binding.streamer.setRenderType(NodePlayerView.RenderType.SURFACEVIEW);
        // The player renders into the streamer view, which was set to SurfaceView rendering on the
        // line above.
        player.setPlayerView(binding.streamer);
        player.setNodePlayerDelegate(this);
        // Buffer times are stored as strings, so the defaults are strings that getPreferenceValue
        // parses to ints.
        final int bufferTime = getPreferenceValue("buffertime", "300");
        final int maxbufferTime = getPreferenceValue("maxbuffertime", "1000");

        player.setBufferTime(bufferTime);
        player.setMaxBufferTime(maxbufferTime);
        //关闭视频硬解
        player.setHWEnable(false);
        vLoader = findViewById(R.id.Videoloader);

    }

    /**
     * One thread per host. Hosts are added to playIpList in the order their pings finish, and the
     * first to answer starts playback (the last to finish when none answers).
     */
    public void startPlay(int returnDeskno, int returnTableno) {

        // Clearing here means a new desk or table is matched only against hosts pinged in this
        // call.
        playIpList.clear();
        // The threads add their host and test the flag one at a time, so only one starts
        // playback.
        final boolean[] isFirst = {true};
        //ping网络通道
        for (int i = 0; i < currenIp.size(); i++) {
            int finalI = i;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PingNetEntity pingNetEntity = new PingNetEntity(currenIp.get(finalI), 1, 1, new StringBuffer());
                    PingNet.ping(pingNetEntity);
                    Log.i("testPing", currenIp.get(finalI) + "---" + pingNetEntity.getPingTime());
                    synchronized (isFirst) {
                        playIpList.add(currenIp.get(finalI) + ":8000");
                        // Two-host example: if ff1 answers first, [ff1:8000] plays at once. If
                        // neither answers, the first to finish sees a size of 1 out of 2 and
                        // waits, and the second, at 2, plays its own host.
                        if (isFirst[0] && (pingNetEntity.getPingTime() != null || playIpList.size() == currenIp.size())) {
                            playvideo(returnDeskno, returnTableno);
                            isFirst[0] = false;
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Stops any current stream first, then starts from the host added last, the one whose ping
     * started playback.
     */
    private void playvideo(int returnDeskno, int returnTableno) {

        // Computed inside the caller's synchronized block, so size - 1 is the host that thread has
        // just added.
        ipIndex = playIpList.size() - 1;
        // The player is stopped before the new input URL is set, so a stream already running is
        // ended first.
        player.stop();
        // A one-element array so the TimerTask can reassign the URL, since captured locals must be
        // effectively final.
        String videoUrl[] = {pathUrl};
        videoUrl[0] = pathUrl.replace("{0}", playIpList.get(ipIndex));
        videoUrl[0] = videoUrl[0].replace("{1}", String.valueOf(returnDeskno));
        videoUrl[0] = videoUrl[0].replace("{2}", String.valueOf(returnTableno));
        //设置要播放url
        player.setInputUrl(videoUrl[0]);
        Log.i("testPing222", videoUrl[0]);
        //开始播放
        player.start();

        //10秒后仍未播放则更换到下一个地址
        if (timer != null) {
            timer.cancel();
        }
        // A fresh Timer each call, because a cancelled Timer cannot be used to schedule again.
        timer = new Timer();
        // Runs once, 10 seconds after start. If the stream is not live it restarts on the next
        // host, wrapping to 0 at the end of the list. A later start or a stop cancels it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (player.isLive())
                    timer.cancel();
                else {
                    player.stop();
                    // Example: at index 1 of [ff1:8000, ff2:8000] the increment reaches 2, which
                    // equals the size, so playback moves to index 0. If a late thread added a
                    // third host, index 2 would be used instead.
                    ipIndex++;
                    if (ipIndex >= playIpList.size()) {
                        ipIndex = 0;
                    }
                    videoUrl[0] = pathUrl.replace("{0}", playIpList.get(ipIndex));
                    videoUrl[0] = videoUrl[0].replace("{1}", String.valueOf(returnDeskno));
                    videoUrl[0] = videoUrl[0].replace("{2}", String.valueOf(returnTableno));
                    player.setInputUrl(videoUrl[0]);
                    player.start();
                    // Cancelling from inside the task ends the Timer's thread after this run
                    // returns.
                    timer.cancel();
                }
            }
        }, 10000);
    }

    //停止播放
    public void stopVideo() {
        // Null until playvideo has run once.
        if (timer != null) {
            timer.cancel();
        }
        player.stop();
        // Cleared here and set by the handler's 1001 case.
        Constants.videoplaying = false;
    }


    //回调
    @Override
    public void onEventCallback(NodePlayer nodePlayer, int what, String message) {
        //播放器事件回调信息
        handler.sendEmptyMessage(what);
    }

    private int getPreferenceValue(String key, String defValue) {
        // Throws NumberFormatException when the stored value is not a decimal integer.
        String v = sharedPreferences.getString(key, defValue);
        return Integer.parseInt(v);
    }

    private boolean getPreferenceValue(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }
}
