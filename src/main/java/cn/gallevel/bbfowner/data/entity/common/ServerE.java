/*
 * Plain record of one selectable server whose name, address, remark and date are all set by the
 * constructors.
 */
package cn.gallevel.bbfowner.data.entity.common;

/**
 * 能够使用的服务器
 */
public class ServerE {
    public String name;
    public String url;
    public String remark;
    public String date;

    /**
     * The three-argument form stores an empty date.
     */
    public ServerE(String name, String url, String remark) {
        this(name, url, remark, "");
    }

    public ServerE(String name, String url, String remark, String date) {
        this.name = name;
        this.url = url;
        this.remark = remark;
        this.date = date;
    }
}
