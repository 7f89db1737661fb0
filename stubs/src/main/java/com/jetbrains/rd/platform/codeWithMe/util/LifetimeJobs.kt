// Stand-in for the rd platform's lifetime-bound job: when the lifetime ends, the termination action
// runs on the job, then the job is joined for at most the given timeout.
package com.jetbrains.rd.platform.codeWithMe.util

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

fun Lifetime.launchAndJoinOnTerminationWithSoftCancellation(
  name: String,
  timeout: Duration,
  onTermination: (Job) -> Unit,
  context: CoroutineContext,
  action: suspend CoroutineScope.() -> Unit
): Job {
  val job = CoroutineScope(SupervisorJob() + context).launch(block = action)
  onTermination {
    onTermination(job)
    runBlocking { withTimeoutOrNull(timeout) { job.join() } }
  }
  return job
}
