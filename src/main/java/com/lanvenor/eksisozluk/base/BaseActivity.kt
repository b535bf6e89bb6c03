package com.lanvenor.eksisozluk.base

/** The base activity under the name the base package gives it. */
typealias BaseActivity = app.core.Source
