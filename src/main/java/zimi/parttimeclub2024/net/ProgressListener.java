package zimi.parttimeclub2024.net;

// 此接口用于回调流程，提供上传或下载进度的信息。
public interface ProgressListener { // 接口定义
    // 该方法用于通知当前的进度信息。
    // @param bytesWrite 已传输的字节数
    // @param contentLength 总字节数
    // @param done 传输是否完成
    void onProgress(long bytesWrite, long contentLength, boolean done); // 进度回调方法
}
