package dao;

/**
 * Access to the WorkProgress rows of the database; MultiHandler type 27 holds its insert
 * (ResultProducer kind 4) and delete statements (UpdateStatement kinds 1 and 2).
 */
public interface RecordDao {
}
