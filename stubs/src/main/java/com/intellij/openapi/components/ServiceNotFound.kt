// Stand-in for the host IDE's error for a service that is not registered.
package com.intellij.openapi.components

fun serviceNotFoundError(componentManager: ComponentManager, serviceClass: Class<*>): Throwable =
  IllegalStateException("Service ${serviceClass.name} is not registered in $componentManager")
