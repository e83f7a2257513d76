// Stand-in for Umeng share's platforms (the share and sign-in services are not rebuilt).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { SINA, WEIXIN_CIRCLE, QZONE, QQ, WEIXIN, TENCENT, EMAIL, SMS, DOUBAN, RENREN }
