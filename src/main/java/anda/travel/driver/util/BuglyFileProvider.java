package anda.travel.driver.util;

import android.support.v4.content.FileProvider;

/**
 * Description:Bugly升级功能使用的FileProvider
 */
public class BuglyFileProvider extends FileProvider {
}
