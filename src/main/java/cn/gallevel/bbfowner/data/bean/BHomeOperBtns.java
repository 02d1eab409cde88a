/*
 * Plain holder for one home-page button: its label key and its icon source.
 */
package cn.gallevel.bbfowner.data.bean;

/**
 * 首页功能按钮, IconUrl 为 "native" 时使用本地的"更多"图标
 */
public class BHomeOperBtns {
    public String TKey;
    public String IconUrl;
}
