package unnamed

// Suspend callback used while updating settings; it receives a string and ignores it
val updateSettingsCallback: suspend (String) -> Unit = { _ -> }
