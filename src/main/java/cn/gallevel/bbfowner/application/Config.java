/*
 * Holds the production service address and the list of servers offered for selection. The list is
 * filled once, when the class is first initialized, by asking the application instance which
 * package variant is running. The first matching check adds exactly one entry, and a default entry
 * is added when none match. The package checks therefore reflect the application state at the
 * moment Config is first touched.
 */
package cn.gallevel.bbfowner.application;

import cn.gallevel.bbfowner.data.entity.common.ServerE;

import java.util.ArrayList;
import java.util.List;

public class Config {

    /** 生产模式使用的服务地址 */
    public static final String SERVER_URL = "http://203.0.113.1:4020";

    /**
     * 能够使用的服务器
     */
    public static final List<ServerE> ALL_DEBUG_SERVER_ROOT = new ArrayList<ServerE>() {
        // Declared because the anonymous subclass inherits Serializable from ArrayList.
        private static final long serialVersionUID = 1L;

        {
            // The checks run in this order and stop at the first true one, so if several package
            // tests could match, only the earliest entry is added.
            if (NewSeeApplication.getInstance().isPackageHSH()) {
                add(new ServerE("客户A", "http://www.client-a.example/property-service/newseeserver/app/", ""));
            }else if (NewSeeApplication.getInstance().isPackageMDWY()){
                add(new ServerE("客户B", "http://203.0.113.2:8001/property-service/newseeserver/app/", ""));
            }else if (NewSeeApplication.getInstance().isPackageAKH()){
                add(new ServerE("客户C", "http://203.0.113.3/property-service/newseeserver/app/", ""));
            }else if (NewSeeApplication.getInstance().isPackageLanDun()){
                add(new ServerE("客户D", "http://203.0.113.4:100/property-service/newseeserver/app/", ""));
            }else if (NewSeeApplication.getInstance().isPackageDMC()){
                    add(new ServerE("客户E", "http://203.0.113.5/property-service/newseeserver/app/", ""));
            }else if (NewSeeApplication.getInstance().isPackageBinJiang()){
                add(new ServerE("客户F", "https://app.client-f.example/property-service/newseeserver/app/", ""));
            }else if (NewSeeApplication.getInstance().isPackageShengGao()){
                // This entry and the next use the four-argument ServerE constructor with one extra
                // trailing value; all the others pass three.
                add(new ServerE("客户G", "http://203.0.113.1:4020/property-service/newseeserver/app/", "","20210517"));
            }else if (NewSeeApplication.getInstance().isPackageZhongAn()){
                add(new ServerE("客户H", "http://app.client-h.example/property-service/newseeserver/app/", "","20210525"));
            }else if (NewSeeApplication.getInstance().isPackageXinNengYuan()){
                add(new ServerE("客户I", "http://203.0.113.6/property-service/newseeserver/app/", ""));
            }else {
                // The fallback branch ensures the list always holds exactly one server.
                add(new ServerE("o2o测试", "http://o2o.cloud.example/property-service/newseeserver/app/", ""));
            }
            }


    };
}
