package com.garvalio.asktaxclient.network;

/**
 * 网络请求回调，都在主线程回调
 */
public interface RequestCallBack {

    /**
     * 服务器有应答
     *
     * @param code     服务器返回的code，900为成功
     * @param response code为900且有data时为data的JSON文本，否则为msg；不为null
     */
    void response(int code, String response);

    /**
     * 请求失败（HTTP交换失败）
     *
     * @param code     HTTP状态码，没有时为-1
     * @param response 错误提示
     */
    void error(int code, String response);

    /**
     * 没有网络连接
     */
    void noNetwork(String response);
}
