/*
 * Stand-in for a Google Analytics service task (as app.tasks.DeferredActionRunnable queues it):
 * a numbered request to the measurement client's connection, which it records as finished; with
 * no connection there is nothing to send and it logs that.
 */
package service;

import app.tasks.MeasurementClient;

public final class ServiceTask implements Runnable {
    public final MeasurementClient client;
    public final Object argument;
    public final int mode;
    public final boolean flag;

    public ServiceTask(MeasurementClient client, Object argument, int mode, boolean flag) {
        this.client = client;
        this.argument = argument;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (client.connection == null) {
            client.getLogger().errors.log("Service task", mode, "not run; not connected to service");
            return;
        }
        client.finishRequest();
    }
}
