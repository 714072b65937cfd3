package zimi.parttimeclub2024.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

// IgnoreHostnameVerifier 类实现 HostnameVerifier 接口，将主机名验证委托给 SSLIgnoreUtils。
public final class IgnoreHostnameVerifier implements HostnameVerifier { // 声明一个公共的最终类 IgnoreHostnameVerifier，实现 HostnameVerifier 接口。

    @Override
    public final boolean verify(String hostName, SSLSession session) { // 重写的方法，用于验证主机名。
        // Whether the connection goes ahead depends entirely on the value SSLIgnoreUtils returns.
        // This class adds no check of its own.
        return SSLIgnoreUtils.verifyHostname(hostName, session); // 调用 SSLIgnoreUtils 中的验证方法，并返回结果。
    } // 方法结束。
}
