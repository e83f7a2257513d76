// Stand-in for Umeng's feedback screen (its server is not rebuilt): a plain activity.
package com.umeng.fb;

import android.app.Activity;

public class ConversationActivity extends Activity {
}
