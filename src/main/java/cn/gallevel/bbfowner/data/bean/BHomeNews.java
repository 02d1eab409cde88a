/*
 * Plain field holder for one home-page news item, filled and read directly with no accessors.
 */
package cn.gallevel.bbfowner.data.bean;

/**
 * 首页消息: 公司公告(Category 99)或社区活动
 */
public class BHomeNews {
    public String PicUrl;
    public String CreateTime;
    public String Title;
    public String DetailText;
    public String CategoryName;
    public int Category;
}
