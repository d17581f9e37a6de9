// Stand-in for the client's MenuActionProcessed: posted for each menu option picked.
package net.unethicalite.api.events;

import lombok.Value;

@Value
public class MenuActionProcessed {

    String option;
    String target;
}
