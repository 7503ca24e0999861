package model;

/**
 * An upcoming match holds the same fields as a scheduled one.
 */
public class UpcomingMatch extends ScheduleMatch {
}
