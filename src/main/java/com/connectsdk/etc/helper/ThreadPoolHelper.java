/*
 * Keeps one shared ThreadPoolExecutor, built when the class loads and rebuilt by generateExecutor
 * whenever it is missing or has no threads, as after a finished shutdown.
 */
package com.connectsdk.etc.helper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolHelper {

    private static ThreadPoolExecutor instanceExecutor;

    static {
        initExecutor();
    }


    //获取线程池，不存在或没有线程时重新创建
    public static synchronized ThreadPoolExecutor generateExecutor(){
        // Core threads do not time out here, so a zero pool size means the pool has terminated and
        // must be replaced.
        if (instanceExecutor == null || instanceExecutor.getPoolSize()==0){
            initExecutor();
        }

        return instanceExecutor;
    }

    //创建线程池
    private static void initExecutor() {

        //核心线程数
        int corePoolSize = 2;
        //最大执行线程数
        int maximumPoolSize = 4;
        //非核心线程的空闲存活时间（秒）
        long keepAliveTime = 6;
        //保存任务的阻塞队列，容量为100
        LinkedBlockingDeque requestQueue = new LinkedBlockingDeque(100);

        //给每个线程设置名字
        ThreadFactory threadFactory = new NameTreadFactory();

        //无法执行任务时的拒绝策略
        RejectedExecutionHandler handler = new IgnorePolicy();

        // Threads beyond the 2 core ones start only once the 100-slot queue is full; with 4
        // threads busy and 100 tasks queued, the 105th pending task goes to the rejection handler.
        instanceExecutor = new ThreadPoolExecutor(corePoolSize,maximumPoolSize,
                keepAliveTime, TimeUnit.SECONDS, requestQueue,threadFactory, handler);

        //预先启动所有核心线程
        instanceExecutor.prestartAllCoreThreads();
    }



    //按序号给线程命名
    public static class NameTreadFactory implements ThreadFactory {

        private final AtomicInteger mThreadNum = new AtomicInteger(1);


        @Override
        public Thread newThread(Runnable r) {
            // The counter belongs to this factory, so each rebuilt pool numbers its threads from
            // my-thread-1 again.
            Thread t = new Thread(r, "my-thread-" + mThreadNum.getAndIncrement());
            t.getName();
            return t;
        }
    }


    /**
     * 拒绝策略：被拒绝的任务直接丢弃，即“忽略”
     */
    public static class IgnorePolicy implements RejectedExecutionHandler {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
            // The rejected task is neither run nor requeued, so it is simply dropped.
            doLog(r,e);
        }

        private void doLog(Runnable r,ThreadPoolExecutor e){
            // 可做日志记录等
            r.toString();
        }

    }
}
