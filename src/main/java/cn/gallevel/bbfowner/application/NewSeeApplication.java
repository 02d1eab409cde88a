/*
 * Keeps the running application in a static field and sets up the shared image loader at startup,
 * then tells which client build is running by comparing a context's package name with a fixed
 * prefix plus a client key. getInstance returns null until onCreate has run, so callers must not
 * use it before the application starts.
 */
package cn.gallevel.bbfowner.application;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class NewSeeApplication extends Application {
    /** 各客户版本的包名为 "com.newsee." 加客户名 */
    private static final String PACKAGE_PREFIX = "com.newsee.";

    /**
     * Set once in onCreate and shared by every caller of getInstance.
     */
    private static NewSeeApplication instance;

    public static NewSeeApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Exact, case-sensitive match: client "hsh" matches only the prefix followed by "hsh", never a
     * longer name that starts with it.
     */
    private boolean isPackage(Context context, String client) {
        return (PACKAGE_PREFIX + client).equals(context.getPackageName());
    }

    public boolean isPackageHSH(Context context) {
        return isPackage(context, "hsh");
    }

    public boolean isPackageHSH() {
        return isPackageHSH(this);
    }

    public boolean isPackageMDWY() {
        return isPackage(this, "mdwy");
    }

    public boolean isPackageAKH() {
        return isPackage(this, "akh");
    }

    public boolean isPackageLanDun() {
        return isPackage(this, "landun");
    }

    public boolean isPackageDMC() {
        return isPackage(this, "dmc");
    }

    public boolean isPackageBinJiang() {
        return isPackage(this, "binjiang");
    }

    public boolean isPackageShengGao() {
        return isPackage(this, "shenggao");
    }

    public boolean isPackageZhongAn() {
        return isPackage(this, "zhongan");
    }

    public boolean isPackageXinNengYuan() {
        return isPackage(this, "xinnengyuan");
    }
}
