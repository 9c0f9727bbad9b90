package app.lens2;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A simple implementation of a token bucket algorithm for rate limiting.
 * Values are kept in thousandths of a token.
 */
public final class TokenBucket {
   public final AtomicInteger tokens = new AtomicInteger();

   public final int refillRate;
   public final int capacity;
   public final int halfCapacity;

   /**
    * Creates a new TokenBucket with the specified capacity and refill rate.
    *
    * @param capacity   The maximum number of tokens the bucket can hold.
    * @param refillRate The refill rate, in tokens.
    */
   public TokenBucket(float capacity, float refillRate) {
      this.refillRate = (int) (1000.0F * refillRate);
      this.capacity = (int) (1000.0F * capacity);
      halfCapacity = this.capacity / 2;
      tokens.set(this.capacity);
   }

   /**
    * Takes a token from the bucket unless it is empty.
    *
    * @return `true` if more than half of the capacity remains after taking the token, `false` otherwise.
    */
   public boolean tryAcquire() {
      while (true) {
         int count = tokens.get();
         if (count == 0) return false;
         int newCount = count - 1000;
         if (tokens.compareAndSet(count, Math.max(newCount, 0))) {
            return newCount > halfCapacity;
         }
      }
   }

   /**
    * Checks if this TokenBucket is equal to another object.
    *
    * @param object The object to compare with.
    * @return `true` if the objects are equal, `false` otherwise.
    */
   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof TokenBucket)) {
         return false;
      } else {
         TokenBucket bucket = (TokenBucket) object;
         return capacity == bucket.capacity && refillRate == bucket.refillRate;
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{capacity, refillRate});
   }
}
