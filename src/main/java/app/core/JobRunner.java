/*
 * Contract for a job that runs with a Bundle and a JobCallback and returns an int.
 */
package app.core;

import android.os.Bundle;

public interface JobRunner {

    int onRunJob(Bundle bundle, JobCallback jobCallback);

}
