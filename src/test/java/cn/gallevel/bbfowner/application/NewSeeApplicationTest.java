/*
 * Checks that Robolectric starts the application from the manifest, that client detection goes
 * only by package name, and that the debug server list holds the expected single entry.
 * clientContext lets a test pose as another client build without changing the real package.
 */
package cn.gallevel.bbfowner.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import cn.gallevel.bbfowner.data.entity.common.ServerE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewSeeApplicationTest {

    /** A context of another client build, as that build's own package would give it. */
    public static Context clientContext(Context base, final String packageName) {
        // Only getPackageName is overridden; every other call goes to the wrapped context.
        return new ContextWrapper(base) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @Test
    public void hostStartsTheAppFromTheManifest() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof NewSeeApplication);
        // The static instance is set in onCreate, so it must be the same object as the application
        // Robolectric created.
        assertSame(app, NewSeeApplication.getInstance());
    }

    @Test
    public void detectsClientBuildByPackageName() {
        NewSeeApplication app = NewSeeApplication.getInstance();
        assertTrue(app.isPackageHSH(clientContext(app, "com.newsee.hsh")));
        assertFalse(app.isPackageHSH(clientContext(app, "com.newsee.mdwy")));
        assertFalse(app.isPackageHSH(app));
        assertEquals("com.newsee.fjwy", app.getPackageName());
        // The running build's package matches none of the client keys, so every check is false.
        assertFalse(app.isPackageHSH() || app.isPackageMDWY() || app.isPackageAKH()
                || app.isPackageLanDun() || app.isPackageDMC() || app.isPackageBinJiang()
                || app.isPackageShengGao() || app.isPackageZhongAn() || app.isPackageXinNengYuan());
    }

    @Test
    public void serverListHoldsTheRunningBuildsServer() {
        // Exactly one server is expected, and its fields are checked against fixed strings.
        assertEquals(1, Config.ALL_DEBUG_SERVER_ROOT.size());
        ServerE server = Config.ALL_DEBUG_SERVER_ROOT.get(0);
        assertEquals("o2o测试", server.name);
        assertEquals("http://o2o.cloud.example/property-service/newseeserver/app/", server.url);
    }
}
