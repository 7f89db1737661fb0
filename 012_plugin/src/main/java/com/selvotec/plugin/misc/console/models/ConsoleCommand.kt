package com.selvotec.plugin.misc.console.models

/** One console command that a PHP project defines, as a [com.selvotec.plugin.misc.console.providers.CommandProvider] finds it. */
class ConsoleCommand
