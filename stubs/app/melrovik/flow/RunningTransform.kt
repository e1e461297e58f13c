package app.melrovik.flow

import kotlinx.coroutines.Job

/** Stand-in for the running-transform record of a merged flow helper: the run's job and its value. */
class RunningTransform<T>(val job: Job, val value: T)
