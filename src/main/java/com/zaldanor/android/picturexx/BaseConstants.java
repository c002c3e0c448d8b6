/*
 * Holds shared constants, all implicitly public static final: folder, channel and database names,
 * a support email and a false flag.
 */
package com.zaldanor.android.picturexx;

public interface BaseConstants {

    String PUBLIC_FILE_DIR = "PicturePet";
    String PACKAGE_CHANNEL = "google";

    String DATABASE_NAME = "picturepet.db";
    String GMAIL = "support@app.example";

    Boolean SHOW_BREED_MIX = false;

}
