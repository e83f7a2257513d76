// Stand-in for Umeng share's record of a share (the share and sign-in services are not rebuilt).
package com.umeng.socialize.bean;

public class SocializeEntity {
}
