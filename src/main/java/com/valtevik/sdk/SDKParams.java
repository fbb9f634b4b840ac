package com.valtevik.sdk;

/** 渠道初始化参数 */
public class SDKParams {
}
