/*
 * Lists action states, each with a fixed integer code exposed through IValueEnum; resolve maps a
 * stored code back to its constant via IValueEnum.Resolver, so the codes, not declaration order,
 * must stay stable.
 */
package com.obviro.rest.task.api;

import com.obviro.common.pattern.IValueEnum;

public enum ActionStatus implements IValueEnum<Integer>
{
    EXECUTED(0),
    INVALID_DATA(1),
    SUBMITTED(2),
    NOT_APPROVED(3),
    APPROVED(4),
    SCHEDULED(5),
    EXECUTE_FAILED(6),
    NEW(7),
    INVALID_TARGET(8);
    
    int value;
    
    private ActionStatus(int val)
    {
        value=val;
    }

    @Override
    public Integer value()
    {
        return value;
    }
    
    public static ActionStatus resolve(int val)
    {
        return IValueEnum.Resolver.resolve(ActionStatus.class,val);
    }
}
