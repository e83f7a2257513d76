// Stand-in for Umeng share's request types (the share and sign-in services are not rebuilt).
package com.umeng.socialize.controller;

public enum RequestType { SOCIAL }
