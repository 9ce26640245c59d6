/*
 * Empty interface with no methods, implemented by TaskRepository.
 */
package anda.travel.driver.data.task;

public interface TaskSource {
}
