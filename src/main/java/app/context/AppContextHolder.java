/*
 * Holds one static Context that any code may set and read.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {

    public static Context appContext;

}
