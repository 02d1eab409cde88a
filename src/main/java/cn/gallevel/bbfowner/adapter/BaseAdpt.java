package cn.gallevel.bbfowner.adapter;

import android.widget.BaseAdapter;

/**
 * 列表适配器的基类
 */
public abstract class BaseAdpt extends BaseAdapter {
}
