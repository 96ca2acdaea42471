/*
 * Turns each video bean into an inline video player row instead of text. A recycled player is
 * reused when the list offers one and is rebound to the new item's URL and title.
 */
package com.calvolio.stx.toor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.calvolio.stx.toor.bean.AllVideoBean;

import java.util.List;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

//每行一个视频播放器
public class TouTiaoAdapter extends ArrayAdapter<AllVideoBean.DataBeanX.DataBean> {

    public TouTiaoAdapter(Context context, List<AllVideoBean.DataBeanX.DataBean> list) {
        // Resource id 0 is never used, because getView builds its own view instead of calling
        // super.getView.
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled view is assumed to be a player created here, which holds while this adapter
        // supplies every row of the list.
        JZVideoPlayerStandard player = convertView == null ? new JZVideoPlayerStandard(getContext()) : (JZVideoPlayerStandard) convertView;
        // 16 and 9 size the player at a 16:9 width-to-height ratio.
        player.widthRatio = 16;
        player.heightRatio = 9;
        AllVideoBean.DataBeanX.DataBean item = getItem(position);
        // SCREEN_WINDOW_LIST sets the player up as a list row.
        player.setUp(item.videourl, JZVideoPlayer.SCREEN_WINDOW_LIST, item.title);
        return player;
    }
}
