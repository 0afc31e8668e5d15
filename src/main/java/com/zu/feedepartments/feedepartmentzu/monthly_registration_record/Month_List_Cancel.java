package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

import com.zu.feedepartments.feedepartmentzu.month_list_cancel.*;

/**
 * Twelve month buttons, each opening the screen of that month's cancelled admission node.
 */
public class Month_List_Cancel extends Month_List {

    @Override
    protected Class<?>[] months() {
        return new Class<?>[]{January.class, February.class, March.class, April.class, May.class, June.class,
                July.class, August.class, September.class, October.class, November.class, December.class};
    }
}
