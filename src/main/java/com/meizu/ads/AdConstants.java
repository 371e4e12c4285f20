package com.meizu.ads;

/**
 * Error code constants for SDK.
 *
 */
public final class AdConstants {
    public static final int UNKNOWN_ERROR = -1;
    /**
     * Six-digit codes carry their four-digit group as prefix: 200101 sits under INIT_ERROR 2001,
     * 300101 under NETWORK_ERROR 3001 and 600101 under SHOW_ERROR 6001. New codes should stay
     * inside their group's range.
     */
    public static final int SDK_INIT_ERROR = 200101;

    /************聚合错误码***********/
    //聚合初始化出错
    public static final int INIT_ERROR = 2001;
    //广告拉取失败，无广告
    public static final int NO_AD = 2002;
    //请求超时
    public static final int REQUEST_TIMEOUT = 2003;
    //广告平台内部错误
    public static final int AD_PLATFORM_ERROR = 2004;

    public static final int INIT_NO_PLATFORM = 200102;
    public static final int INIT_NO_CONFIG = 200103;
    public static final int INIT_CONFIG_INVALID = 200104;
    public static final int INIT_CONFIG_TIMEOUT = 200105;
    /**
     * AdSDK.init reports this for a null context, an empty appKey or a badly formatted appKey,
     * and the ad classes for missing arguments or a placement id that is not all digits.
     */
    public static final int INIT_INVALID_PARAMS = 200106;
    //Activity销毁
    public static final int ACTIVITY_IS_DESTROY = 200107;
    public static final int PLACEMENT_ID_ERROR = 200108;
    //广告次数超限
    public static final int IMPRESSIONS_OVER_LIMIT = 200109;
    //聚合广告所有平台abnull
    public static final int AD_PLATFORM_ABSENCE = 200110;

    //所有广告平台无广告
    public static final int NO_AD_ALL_PLATFORM_NO_AD = 200201;

    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 3001;
    public static final int NO_NETWORK_CONNECTION = 300101;


    /************广告相关***********/
    public static final int SHOW_ERROR = 6001;
    //广告过期
    public static final int SHOW_ERROR_AD_EXPIRED = 600101;
    //无广告
    public static final int SHOW_ERROR_NO_ADS = 600102;
    //渲染错误
    public static final int RENDER_ERROR = 600103;

}
