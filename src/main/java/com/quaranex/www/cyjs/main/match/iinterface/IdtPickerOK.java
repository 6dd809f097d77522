package com.quaranex.www.cyjs.main.match.iinterface;

import java.util.Calendar;

/**
 * Callback for a confirmed date and time pick.
 */
public interface IdtPickerOK  {
    /**DateTimePicker get OK and jump
     */
     void onDateTimeOK(Calendar cl, int state);
}
