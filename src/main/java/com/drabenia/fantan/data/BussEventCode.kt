/*
 * Defines a fixed set of event codes with no attached data, so code can tell events apart by the
 * constant alone.
 */
package com.drabenia.fantan.data

enum class BussEventCode {
    SwitchState,
    DeskStr,
    GameStr,
    Bet,
    SwitchDeskService,
    SwitchGameService,
    TimerStart,
    TimerStop,
    OnOpenChangeDesk,
    OnCloseChangeDesk,
    OnChangeDesk,
    HideSetting,
    LogOut,
    VideoSwitch,
    OnSetCusTomChips,
    HideSelected,
    Language,
    ConfirmBtn

}
