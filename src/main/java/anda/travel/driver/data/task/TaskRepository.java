/*
 * Implements TaskSource but declares no fields or methods of its own.
 */
package anda.travel.driver.data.task;

public class TaskRepository implements TaskSource {
}
