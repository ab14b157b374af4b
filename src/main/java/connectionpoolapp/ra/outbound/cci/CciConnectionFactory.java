/*
 * Limits open connections to 32 using a semaphore, so callers fail at once instead of waiting.
 */
package connectionpoolapp.ra.outbound.cci;

import java.util.concurrent.Semaphore;

import javax.resource.ResourceException;

public class CciConnectionFactory {
	private final Semaphore pool = new Semaphore(32);

	public AutoCloseable getConnection() throws ResourceException {
		if (!pool.tryAcquire()) {
			throw new ResourceException("connection pool is full: 32 connections in use");
		}
		// Closing the returned handle gives its permit back to the pool.
		return pool::release;
	}
}
