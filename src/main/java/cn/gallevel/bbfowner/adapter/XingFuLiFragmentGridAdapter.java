/*
 * Builds the cells of a grid of operation buttons from BHomeOperBtns entries, each showing a 35 dp
 * icon labelled with its TKey. getView inflates a new grid_item_xingfuli cell on every call and
 * sizes the icon through dp2px. It then sets a built-in drawable when IconUrl is the marker
 * "native", or passes the URL to the image loader otherwise. update swaps in a new list and asks
 * the grid to redraw, while toastShow reuses one Toast across calls.
 */
package cn.gallevel.bbfowner.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.gallevel.bbfowner.application.NewSeeApplication;
import cn.gallevel.bbfowner.data.bean.BHomeOperBtns;

import com.newsee.fjwy.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class XingFuLiFragmentGridAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Replaced wholesale by update; read by getCount, getItem and getView.
     */
    private List<BHomeOperBtns> mList;
    private ImageLoader mImageLoader;
    private LayoutInflater mInflater;
    /**
     * Created by the first toastShow call and reused after that.
     */
    private Toast mToast = null;
    private DisplayImageOptions mImageOptions;

    public XingFuLiFragmentGridAdapter(Context context, List<BHomeOperBtns> list,
                                       ImageLoader imageLoader, DisplayImageOptions imageOptions) {
        this.mContext = context;
        this.mList = list;
        this.mImageLoader = imageLoader;
        this.mImageOptions = imageOptions;
        this.mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not consulted, so every call inflates a fresh cell and holder.
        final ViewHolder viewHolder = new ViewHolder();
        final View view = mInflater.inflate(R.layout.grid_item_xingfuli, null);
        viewHolder.icon = view.findViewById(R.id.icon);
        viewHolder.name = view.findViewById(R.id.name);
        view.setTag(viewHolder);
        ViewGroup.LayoutParams layoutParams = viewHolder.icon.getLayoutParams();
        // Width and height are both forced to 35 dp converted to pixels; on a density-2.0 screen
        // dp2px returns 70.
        layoutParams.width = dp2px(mContext, 35);
        layoutParams.height = dp2px(mContext, 35);
        viewHolder.icon.setLayoutParams(layoutParams);
        viewHolder.name.setText("" + mList.get(position).TKey);
        // The empty-string prefix makes a null IconUrl the text null, so equals below cannot throw
        // and that case falls to the image-loader branch.
        String iconUrl = "" + mList.get(position).IconUrl;

            // "native" 表示使用本地的"更多"图标
            if (iconUrl.equals("native")) {
                // The package check chooses between two drawables for the built-in icon. Either
                // one is applied as the background, not as the image.
                if (NewSeeApplication.getInstance().isPackageHSH(mContext)) {
                    viewHolder.icon.setBackgroundResource(R.drawable.icon_more_hsh);
                }else {
                    viewHolder.icon.setBackgroundResource(R.drawable.more);
                }
                Log.e("TAG", "position = " + position+"native" + mList.get(position).IconUrl);
            } else {
                Log.e("TAG", "position = " + position+" native" +mList.get(position).IconUrl);
                Log.d("OMGurl",iconUrl);
                // Any other value is loaded asynchronously into the icon with the shared display
                // options.
                mImageLoader.displayImage(iconUrl, viewHolder.icon, mImageOptions);
            }

        return view;
    }

    static class ViewHolder {
        private ImageView icon;
        private TextView name;
    }

    /**
     * Replaces the list reference rather than its contents. notifyDataSetChanged then makes the
     * grid call getCount and getView again against the new list.
     */
    public void update(List<BHomeOperBtns> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Only one Toast is ever built, so a second message replaces the text of the one showing
     * instead of queuing. time is used only on the first call, so later durations are ignored.
     */
    protected void toastShow(String msg,int time) {
        if (mToast != null) {
            mToast.setText(msg);
        } else {
            mToast = Toast.makeText(mContext, msg, time);
        }
        mToast.show();
    }

    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 35 dp at density 1.5 is 52.5,
        // plus 0.5 gives 53.
        return (int) (dp * scale + 0.5f);
    }
}
