package app.ssh

/** The bottom bar's item click under the name HostPickerContent uses: TaskAction kind 7 selects the tab [TaskAction.arg1] in the state [TaskAction.arg2]. */
typealias ItemClickAction = TaskAction
