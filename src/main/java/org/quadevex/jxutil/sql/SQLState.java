/*
 * Defines SQLSTATE codes as five-character String constants, plus a table, stateNames, that gives
 * a readable name and a category for each two-character class code and for many of its
 * three-character subclasses. A full code is the class followed by the subclass, so "08" with
 * "003" gives "08003", and a class's own no-subclass code ends in "000". Nothing ties the
 * constants to the table, so adding a constant adds no name and adding a row adds no constant.
 * stateNames is filled once, when the interface is initialized, by buildStateNames, which uses the
 * four category Characters declared just above it.
 */
package org.quadevex.jxutil.sql;

/**
 * An interface for SQL States Code
 * 
 */
public interface SQLState {
	//first two digit
	public static final String SUCCESSFUL_COMPLETION_NO_SUBCLASS                                                                 = "00000";

	/**
	 * Class "01" codes are warnings. Row 54 of stateNames carries the warning category, and its
	 * table s01 names each three-character suffix used here, so "01" plus "004" resolves to the
	 * string-data truncation entry.
	 */
	public static final String WARNING_NO_SUBCLASS                                                                           	   = "01000";
	public static final String WARNING_CURSOR_OPERATION_CONFLICT                                                             	   = "01001";
	public static final String WARNING_DISCONNECT_ERROR                                                                      	   = "01002";
	public static final String WARNING_NULL_VALUE_ELIMINATED_IN_SET_FUNCTION                                                 	   = "01003";
	/**
	 * Same wording as DATA_EXCEPTION_STRING_DATA_RIGHT_TRUNCATION ("22001") but a different class:
	 * here it is a warning, there an exception, so callers must go by the code, not by the
	 * condition's wording.
	 */
	public static final String WARNING_STRING_DATA_RIGHT_TRUNCATION_WARNING                                                  	   = "01004";
	public static final String WARNING_STATEMENT_TOO_LONG_FOR_INFORMATION_SCHEMA                                             	   = "01005";
	public static final String WARNING_PRIVILEGE_NOT_REVOKED                                                                 	   = "01006";
	public static final String WARNING_PRIVILEGE_NOT_GRANTED                                                                 	   = "01007";
	public static final String WARNING_IMPLICIT_ZERO_BIT_PADDING                                                             	   = "01008";
	public static final String WARNING_SEARCH_CONDITION_TOO_LONG_FOR_INFORMATION_SCHEMA                                     	   = "01009";
	/**
	 * Subclass characters may be letters as well as digits, so "0100A" follows "01009". Treat
	 * codes as strings and never parse them as numbers.
	 */
	public static final String WARNING_QUERY_EXPRESSION_TOO_LONG_FOR_INFORMATION_SCHEMA                                      	   = "0100A";
	/**
	 * Table s01 lists more subclasses of class "01" than there are constants here, such as "00B"
	 * and "00D"; those can be named but have no constant.
	 */
	public static final String WARNING_DYNAMIC_RESULT_SETS_RETURNED                                                          	   = "0100C";
    
	/**
	 * Class "02" is the only class whose row in stateNames uses the nodata category.
	 */
	public static final String NO_DATA_NO_SUBCLASS                                                                           	   = "02000";
	public static final String NO_DATA_NO_ADDITIONAL_DYNAMIC_RESULT_SETS_RETURNED                                            	   = "02001";
	
	/**
	 * Constants are not in code order: "2B000" sits among the 0x classes, so search the whole
	 * interface before adding a code to avoid a duplicate value.
	 */
	public static final String DEPENDENT_PRIVILEGE_DESCRIPTORS_STILL_EXIST_NO_SUBCLASS                                       	   = "2B000";
	
	public static final String SQL_STATEMENT_NOT_YET_COMPLETE_NO_SUBCLASS                                                    	   = "03000";
	
	/**
	 * Class "08" codes split into "08" and a suffix. For "08003" the suffix "003" resolves through
	 * row 2 of stateNames to "connection does not exist".
	 */
	public static final String CONNECTION_EXCEPTION_NO_SUBCLASS                                                              	   = "08000";
	public static final String CONNECTION_EXCEPTION_SQLCLIENT_UNABLE_TO_ESTABLISH_SQLCONNECTION                               	   = "08001";
    public static final String CONNECTION_EXCEPTION_CONNECTION_NAME_IN_USE                                                   	   = "08002";
    public static final String CONNECTION_EXCEPTION_CONNECTION_DOES_NOT_EXIST                                                	   = "08003";
    public static final String CONNECTION_EXCEPTION_SQLSERVER_REJECTED_ESTABLISHMENT_OF_SQLCONNECTION                        	   = "08004";
    public static final String CONNECTION_EXCEPTION_CONNECTION_FAILURE                                                       	   = "08006";
    public static final String CONNECTION_EXCEPTION_TRANSACTION_RESOLUTION_UNKNOWN                                           	   = "08007";
	
	/**
	 * The second character of a class code can be a letter, as in "0A" here and "0B", "0F", "0L"
	 * and "0P" below.
	 */
	public static final String FEATURE_NOT_SUPPORTED_NO_SUBCLASS                                                             	   = "0A000";
    public static final String FEATURE_NOT_SUPPORTED_MULTIPLE_ENVIRONMENT_TRANSACTIONS                                       	   = "0A001";
	
	public static final String INVALID_TRANSACTION_INITIATION_NO_SUBCLASS                                                    	   = "0B000";
	
	/**
	 * Class "0F" has one listed subclass, "001", which matches table s0F in row 27 of stateNames.
	 */
	public static final String LOCATOR_EXCEPTION_NO_SUBCLASS                                                                 	   = "0F000";
    public static final String LOCATOR_EXCEPTION_INVALID_SPECIFICATION                                                       	   = "0F001";

	/**
	 * Only the no-subclass code exists for class "0L", and its row in stateNames has a null
	 * subclass table.
	 */
	public static final String INVALID_GRANTOR_STATE_NO_SUBCLASS                                                             	   = "0L000";

	/**
	 * Ends in "000" like the NO_SUBCLASS constants, even though its name lacks that suffix. The
	 * code, not the name, decides whether a constant is a subclass.
	 */
	public static final String INVALID_ROLE_SPECIFICATION                                                                    	   = "0P000";
	
	/**
	 * Fifteen SQL Multimedia classes, each "H" followed by one character: parts 1 to 9 use the
	 * digits and parts 10 to 15 use "A" to "F". They match rows 32 to 46 of stateNames, none of
	 * which has a subclass table.
	 */
	public static final String SQLMM_PART01_NO_SUBCLASS                                                                      	   = "H1000";
	public static final String SQLMM_PART02_NO_SUBCLASS                                                                      	   = "H2000";
	public static final String SQLMM_PART03_NO_SUBCLASS                                                                      	   = "H3000";
	public static final String SQLMM_PART04_NO_SUBCLASS                                                                      	   = "H4000";
	public static final String SQLMM_PART05_NO_SUBCLASS                                                                      	   = "H5000";
	public static final String SQLMM_PART06_NO_SUBCLASS                                                                      	   = "H6000";
	public static final String SQLMM_PART07_NO_SUBCLASS                                                                      	   = "H7000";
	public static final String SQLMM_PART08_NO_SUBCLASS                                                                      	   = "H8000";
	public static final String SQLMM_PART09_NO_SUBCLASS                                                                      	   = "H9000";
	/**
	 * Part 10 takes "A", not "10", because a class code holds only two characters: "H" + "A" +
	 * "000" gives "HA000".
	 */
	public static final String SQLMM_PART10_NO_SUBCLASS                                                                      	   = "HA000";
	public static final String SQLMM_PART11_NO_SUBCLASS                                                                      	   = "HB000";
	public static final String SQLMM_PART12_NO_SUBCLASS                                                                      	   = "HC000";
	public static final String SQLMM_PART13_NO_SUBCLASS                                                                      	   = "HD000";
	public static final String SQLMM_PART14_NO_SUBCLASS                                                                      	   = "HE000";
	public static final String SQLMM_PART15_NO_SUBCLASS                                                                      	   = "HF000";

	/**
	 * Class "3F" has row 18 in stateNames with no subclasses, so only "3F000" gets a name.
	 */
	public static final String INVALID_SCHEMA_NAME_NO_SUBCLASS                                                               	   = "3F000";
	
	public static final String INVALID_CATALOG_NAME_NO_SUBCLASS                                                              	   = "3D000";
	
	public static final String AMBIGUOUS_CURSOR_NAME_NO_SUBCLASS                                                             	   = "3C000";

	/**
	 * Class "21" matches row 1 of stateNames, which has no subclass table.
	 */
	public static final String CARDINALITY_VIOLATION_NO_SUBCLASS                                                             	   = "21000";	
 
 	/**
 	 * Class "39" lists only "001" and "004" here; row 7 of stateNames holds the same two suffixes
 	 * in table s39.
 	 */
 	public static final String EXTERNAL_ROUTINE_INVOCATION_EXCEPTION_NO_SUBCLASS                                             	   = "39000";	
    public static final String EXTERNAL_ROUTINE_INVOCATION_EXCEPTION_INVALID_SQLSTATE_RETURNED                               	   = "39001";	
    public static final String EXTERNAL_ROUTINE_INVOCATION_EXCEPTION_NULL_VALUE_NOT_ALLOWED                                  	   = "39004";	

	/**
	 * All four rollback constants share the prefix "40", so a test on the first two characters
	 * covers the whole group.
	 */
	public static final String TRANSACTION_ROLLBACK_NO_SUBCLASS                                                              	   = "40000";
	public static final String TRANSACTION_ROLLBACK_SERIALIZATION_FAILURE                            	                       	   = "40001";
	public static final String TRANSACTION_ROLLBACK_INTEGRITY_CONSTRAINT_VIOLATION                                                  = "40002";
	public static final String TRANSACTION_ROLLBACK_STATEMENT_COMPLETION_UNKNOWN                            	                       = "40003";
	
	/**
	 * Three classes cover syntax and access-rule errors: "42", "2A" and "37". Only "42" has a row
	 * in stateNames, so a name lookup by class finds nothing for the other two.
	 */
	public static final String SYNTAX_ERROR_OR_ACCESS_RULE_VIOLATION_NO_SUBCLASS                                             	   = "42000";
	public static final String SYNTAX_ERROR_OR_ACCESS_RULE_VIOLATION_IN_DIRECT_STATEMENT_NO_SUBCLASS                         	   = "2A000";
	public static final String SYNTAX_ERROR_OR_ACCESS_RULE_VIOLATION_IN_DYNAMIC_STATEMENT_NO_SUBCLASS                        	   = "37000";


	//typically - Referential constraints
	public static final String INTEGRITY_CONSTRAINT_VIOLATION_NO_SUBCLASS                                                    	   = "23000";
    /**
     * Class "23" has one listed subclass, "001", matching table s23 in row 9.
     */
    public static final String INTEGRITY_CONSTRAINT_VIOLATION_RESTRICT_VIOLATION                                             	   = "23001";
    
	
	public static final String INVALID_CURSOR_STATE_NO_SUBCLASS                                                              	   = "24000";

	/**
	 * Class "25" codes run from "001" to "008"; table s25 lists the same eight suffixes, ordered
	 * by name rather than by code.
	 */
	public static final String INVALID_TRANSACTION_STATE_NO_SUBCLASS                                                         	   = "25000";
    public static final String INVALID_TRANSACTION_STATE_ACTIVE_SQL_TRANSACTION                                              	   = "25001";
    public static final String INVALID_TRANSACTION_STATE_BRANCH_TRANSACTION_ALREADY_ACTIVE                                   	   = "25002";
    public static final String INVALID_TRANSACTION_STATE_INAPPROPRIATE_ACCESS_MODE_FOR_BRANCH_TRANSACTION                    	   = "25003";
    public static final String INVALID_TRANSACTION_STATE_INAPPROPRIATE_ISOLATION_LEVEL_FOR_BRANCH_TRANSACTION               	   = "25004";
    public static final String INVALID_TRANSACTION_STATE_NO_ACTIVE_SQL_TRANSACTION_FOR_BRANCH_TRANSACTION                   	   = "25005";
    public static final String INVALID_TRANSACTION_STATE_READ_ONLY_SQL_TRANSACTION                                           	   = "25006";
    public static final String INVALID_TRANSACTION_STATE_SCHEMA_AND_DATA_STATEMENT_MIXING_NOT_SUPPORTED                      	   = "25007";
    public static final String INVALID_TRANSACTION_STATE_HELD_CURSOR_REQUIRES_SAME_ISOLATION_LEVEL                           	   = "25008";
    
	public static final String INVALID_SQL_STATEMENT_NAME_NO_SUBCLASS                                                        	   = "26000";

	public static final String TRIGGERED_DATA_CHANGE_VIOLATION_NO_SUBCLASS                                                   	   = "27000";

	public static final String INVALID_AUTHORIZATION_SPECIFICATION_NO_SUBCLASS                                               	   = "28000";

	public static final String INVALID_TRANSACTION_TERMINATION_NO_SUBCLASS                                                   	   = "2D000";
	
	/**
	 * Class "38"; its four suffixes match table s38 in row 6 of stateNames.
	 */
	public static final String EXTERNAL_ROUTINE_EXCEPTION_NO_SUBCLASS                                                        	   = "38000";
    public static final String EXTERNAL_ROUTINE_EXCEPTION_CONTAINING_SQL_NOT_PERMITTED                                       	   = "38001";
    public static final String EXTERNAL_ROUTINE_EXCEPTION_MODIFYING_SQL_DATA_NOT_PERMITTED                                   	   = "38002";
    public static final String EXTERNAL_ROUTINE_EXCEPTION_PROHIBITED_SQL_STATEMENT_ATTEMPTED                                	   = "38003";
    public static final String EXTERNAL_ROUTINE_EXCEPTION_READING_SQL_DATA_NOT_PERMITTED                                     	   = "38004";
    
	public static final String INVALID_CONNECTION_NAME_NO_SUBCLASS                                                           	   = "2E000";

	/**
	 * Class "HY" has no row in stateNames, so a lookup by class finds none.
	 */
	public static final String CLI_SPECIFIC_CONDITION_NO_SUBCLASS                                                            	   = "HY000";

	/**
	 * Class "30"; like INVALID_ROLE_SPECIFICATION, its name has no NO_SUBCLASS suffix, though the
	 * code ends in "000".
	 */
	public static final String INVALID_SQL_STATEMENT                                                                         	   = "30000";

	public static final String INVALID_SQL_DESCRIPTOR_NAME_NO_SUBCLASS                                                       	   = "33000";
	
	/**
	 * Class "3B"; "001" and "002" match table s3B in row 31.
	 */
	public static final String SAVEPOINT_EXCEPTION_NO_SUBCLASS                                                               	   = "3B000";
    public static final String SAVEPOINT_EXCEPTION_INVALID_SPECIFICATION                                                     	   = "3B001";
    public static final String SAVEPOINT_EXCEPTION_TOO_MANY                                                                  	   = "3B002";
    
	public static final String INVALID_TARGET_SPECIFICATION_VALUE                                                            	   = "31000";

	/**
	 * Class "2F" starts at "002" here, and table s2F also lists no "001".
	 */
	public static final String SQL_ROUTINE_EXCEPTION_NO_SUBCLASS                                                             	   = "2F000";
    public static final String SQL_ROUTINE_EXCEPTION_MODIFYING_SQL_DATA_NOT_PERMITTED                                        	   = "2F002";
    public static final String SQL_ROUTINE_EXCEPTION_PROHIBITED_SQL_STATEMENT_ATTEMPTED                                      	   = "2F003";
    public static final String SQL_ROUTINE_EXCEPTION_READING_SQL_DATA_NOT_PERMITTED                                          	   = "2F004";
    public static final String SQL_ROUTINE_EXCEPTION_FUNCTION_EXECUTED_NO_RETURN_STATEMENT                                   	   = "2F005";

	/**
	 * Class "HZ" has row 30 in stateNames, with no subclass table.
	 */
	public static final String REMOTE_DATABASE_ACCESS_NO_SUBCLASS                                                            	   = "HZ000";

	/**
	 * Class "22" is the largest group. Its constants follow the subclass names alphabetically
	 * rather than code order, so "2202E" comes first and "2200F" last. Table s22 uses the same
	 * name order and holds a few more suffixes, such as "02F", that have no constants.
	 */
	public static final String DATA_EXCEPTION_NO_SUBCLASS                                                                    	   = "22000";
    public static final String DATA_EXCEPTION_ARRAY_ELEMENT_ERROR                                                            	   = "2202E";
    public static final String DATA_EXCEPTION_CHARACTER_NOT_IN_REPERTOIRE                                                    	   = "22021";
    public static final String DATA_EXCEPTION_DATETIME_FIELD_OVERFLOW                                                        	   = "22008";
    public static final String DATA_EXCEPTION_DIVISION_BY_ZERO                                                               	   = "22012";
    public static final String DATA_EXCEPTION_ERROR_IN_ASSIGNMENT                                                            	   = "22005";
    public static final String DATA_EXCEPTION_ESCAPE_CHARACTER_CONFLICT                                                      	   = "2200B";
    public static final String DATA_EXCEPTION_INDICATOR_OVERFLOW                                                             	   = "22022";
    public static final String DATA_EXCEPTION_INTERVAL_FIELD_OVERFLOW                                                        	   = "22015";
    public static final String DATA_EXCEPTION_INVALID_CHARACTER_VALUE_FOR_CAST                                               	   = "22018";
    public static final String DATA_EXCEPTION_INVALID_DATETIME_FORMAT                                                        	   = "22007";
    public static final String DATA_EXCEPTION_INVALID_ESCAPE_CHARACTER                                                       	   = "22019";
    public static final String DATA_EXCEPTION_INVALID_ESCAPE_OCTET                                                           	   = "2200D";
    public static final String DATA_EXCEPTION_INVALID_ESCAPE_SEQUENCE                                                        	   = "22025";
    public static final String DATA_EXCEPTION_INVALID_INDICATOR_PARAMETER_VALUE                                              	   = "22010";
    public static final String DATA_EXCEPTION_INVALID_LIMIT_VALUE                                                            	   = "22020";
    public static final String DATA_EXCEPTION_INVALID_PARAMETER_VALUE                                                        	   = "22023";
    public static final String DATA_EXCEPTION_INVALID_REGULAR_EXPRESSION                                                     	   = "2201B";
    public static final String DATA_EXCEPTION_INVALID_TIME_ZONE_DISPLACEMENT_VALUE                                           	   = "22009";
    public static final String DATA_EXCEPTION_INVALID_USE_OF_ESCAPE_CHARACTER                                                	   = "2200C";
    public static final String DATA_EXCEPTION_MOST_SPECIFIC_TYPE_MISMATCH                                                    	   = "2200G";
    public static final String DATA_EXCEPTION_NULL_VALUE_NO_INDICATOR_PARAMETER                                              	   = "22002";
    public static final String DATA_EXCEPTION_NULL_VALUE_NOT_ALLOWED                                                         	   = "22004";
    public static final String DATA_EXCEPTION_NUMERIC_VALUE_OUT_OF_RANGE                                                     	   = "22003";
    public static final String DATA_EXCEPTION_STRING_DATA_LENGTH_MISMATCH                                                    	   = "22026";
    public static final String DATA_EXCEPTION_STRING_DATA_RIGHT_TRUNCATION                                                   	   = "22001";
    public static final String DATA_EXCEPTION_SUBSTRING_ERROR                                                                	   = "22011";
    public static final String DATA_EXCEPTION_TRIM_ERROR                                                                     	   = "22027";
    public static final String DATA_EXCEPTION_UNTERMINATED_C_STRING                                                          	   = "22024";
    public static final String DATA_EXCEPTION_ZERO_LENGTH_CHARACTER_STRING                                                   	   = "2200F";
    

	/**
	 * Class "35" matches row 12 of stateNames, which has no subclasses.
	 */
	public static final String INVALID_CONDITION_NUMBER_NO_SUBCLASS                                                          	   = "35000";
    
    public static final String INVALID_CURSOR_NAME_NO_SUBCLASS                                                               	   = "34000";

	/**
	 * Class "44" matches the last row (55) of stateNames.
	 */
	public static final String WITH_CHECK_OPTION_VIOLATION_NO_SUBCLASS                                                       	   = "44000";

	/**
	 * The category markers stored in slot 2 of each stateNames row. They are not compile-time
	 * constants, so they are initialized in textual order. They must stay above stateNames, or
	 * buildStateNames would run while they are still null and every row would get a null category.
	 */
	public static final Character	exception                                    													   = new Character('X');
    public static final Character	nodata                                       													   = new Character('N');
    /**
     * Only class "00" uses success and only class "01" uses warning. Every other row except "02"
     * uses exception.
     */
    public static final Character	success                                      													   = new Character('S');
    public static final Character	warning                                      													   = new Character('W');
    
    /**
     * Filled when the interface is initialized, which happens on the first read of a non-constant
     * field such as this one or a category marker. Reading the String codes above does not trigger
     * it, because they are compile-time constants inlined into callers. For the same reason, a
     * changed code value reaches a caller only after that caller is recompiled.
     */
    public static final Object[][]  stateNames														   = buildStateNames();


	// Each entry: {class code, class name, category, subclass table {subclass code, subclass name} or null}
	static Object[][] buildStateNames()
	{
		// The length must equal the number of rows assigned below: 56, indices 0 to 55. An index
		// of 56 or more throws during interface initialization, surfacing as
		// ExceptionInInitializerError. A slot left unassigned stays null and breaks any reader
		// that indexes into every row.
		Object[][] stateNames = new Object[56][];
		// Each row has four slots: class code, class name, category marker, and a subclass table.
		// The fourth slot stays null when the class has no listed subclasses, so readers must
		// check it before indexing.
		// Category is one of the four shared Character objects. They were made with new Character,
		// so only those same instances match by ==. A value from Character.valueOf('X') or
		// autoboxing must be compared with equals.
		stateNames[0] = new Object[] { "3C", "ambiguous cursor name", exception, null };
		stateNames[1] = new Object[] { "21", "cardinality violation", exception, null };
		// Subclass tables are arrays of {three-character suffix, name} pairs, also ordered by
		// name. The "000" suffix is never listed, so a code such as "08000" maps only to the class
		// name in slot 1.
		String[][] s08 = new String[][]
{{"003","connection does not exist"},
{"006","connection failure"},
{"002","connection name in use"},
{"001","SQL-client unable to establish SQL-connection"},
{"004","SQL-server rejected establishment of SQL-connection"},
		 {"007","transaction resolution unknown"}};
		// Worked lookup for "08003": slot 0 "08" picks this row, then "003" matches the first pair
		// of s08, giving "connection does not exist".
		stateNames[2] = new Object[] { "08", "connection exception", exception, s08 };
		// Class "36" has names here but no code constants above.
		String[][] s36 = new String[][]
{{"002","request failed"},
{"001","request rejected"}};
		stateNames[3] = new Object[] { "36", "cursor sensitivity exception", exception, s36 };
		// Suffixes may contain letters, as in "02E" and "00G". The table holds 36 pairs in all.
		String[][] s22 = new String[][]
{{"02F","array data, right truncation"},
{"02E","array element error"},
{"021","character not in repertoire"},
{"008","datetime field overflow"},
{"012","division by zero"},
{"005","error in assignment"},
{"00B","escape character conflict"},
{"022","indicator overflow"},
{"015","interval field overflow"},
{"018","invalid character value for cast"},
{"007","invalid datetime format"},
{"019","invalid escape character"},
{"00D","invalid escape octet"},
{"025","invalid escape sequence"},
{"010","invalid indicator parameter value"},
{"020","invalid limit value"},
{"023","invalid parameter value"},
{"01B","invalid regular expression"},
{"009","invalid time zone displacement value"},
{"014","invalid update value"},
{"00C","invalid use of escape character"},
{"00G","most specific type mismatch"},
{"02D","null instance used in mutator function"},
{"01C","null row not permitted in table"},
{"00E","null value in array target"},
{"00A","null value in reference target"},
{"002","null value, no indicator parameter"},
{"004","null value not allowed"},
{"003","numeric value out of range"},
{"028","row already exists"},
{"026","string data, length mismatch"},
{"001","string data, right truncation"},
{"011","substring error"},
{"027","trim error"},
{"024","unterminated C string"},
{"00F","zero-length character string"}};
		// A suffix names a condition only within its class: "001" here is right truncation, but
		// under "08" it is the SQL-client connection failure.
		stateNames[4] = new Object[] { "22", "data exception", exception, s22 };
		// No subclass table, so slot 3 is null and "2B000" gets only the class name.
		stateNames[5] = new Object[] { "2B", "dependent privilege descriptors still exist", exception, null };
		String[][] s38 = new String[][]
{{"001","containing SQL not permitted"},
{"002","modifying SQL-data not permitted"},
{"003","prohibited SQL-statement attempted"},
		 {"004","reading SQL-data not permitted"}};
		stateNames[6] = new Object[] { "38", "external routine exception", exception, s38 };
		String[][] s39 = new String[][]
{{"001","invalid SQLSTATE returned"},
		 {"004","null value not allowed"}};
		// Tables s38 and s39 both use suffix "004" with different names, so a lookup must match
		// the class before the suffix.
		stateNames[7] = new Object[] { "39", "external routine invocation exception", exception, s39 };
		String[][] s0A = new String[][]
{{"001","multiple server transactions"}};
		stateNames[8] = new Object[] { "0A", "feature not supported", exception, s0A };
		String[][] s23 = new String[][]
{{"001","restrict violation"}};
		stateNames[9] = new Object[] { "23", "integrity constraint violation", exception, s23 };
		// Rows 10 to 22 carry no subclass table, and each needs the null check on slot 3.
		stateNames[10] = new Object[] { "28", "invalid authorization specification", exception, null };
		stateNames[11] = new Object[] { "3D", "invalid catalog name", exception, null };
		stateNames[12] = new Object[] { "35", "invalid condition number", exception, null };
		stateNames[13] = new Object[] { "2E", "invalid connection name", exception, null };
		stateNames[14] = new Object[] { "34", "invalid cursor name", exception, null };
		stateNames[15] = new Object[] { "24", "invalid cursor state", exception, null };
		stateNames[16] = new Object[] { "0L", "invalid grantor", exception, null };
		stateNames[17] = new Object[] { "0P", "invalid role specification", exception, null };
		stateNames[18] = new Object[] { "3F", "invalid schema name", exception, null };
		stateNames[19] = new Object[] { "33", "invalid SQL descriptor name", exception, null };
		stateNames[20] = new Object[] { "26", "invalid SQL statement name", exception, null };
		stateNames[21] = new Object[] { "30", "invalid SQL statement", exception, null };
		stateNames[22] = new Object[] { "31", "invalid target specification value", exception, null };
        
        // Class "0D" has a row here but no code constant above.
        stateNames[23] = new Object[] { "0D", "invalid target type specification", exception, null };


		stateNames[24] = new Object[] { "0B", "invalid transaction initiation", exception, null };
		String[][] s25 = new String[][]
{{"001","active SQL-transaction"},
{"002","branch transaction already active"},
{"008","held cursor requires same isolation level"},
{"003","inappropriate access mode for branch transaction"},
{"004","inappropriate isolation level for branch transaction"},
{"005","no active SQL-transaction for branch transaction"},
{"006","read-only SQL-transaction"},
		 {"007","schema and data statement mixing not supported"}};
		stateNames[25] = new Object[] { "25", "invalid transaction state", exception, s25 };
		stateNames[26] = new Object[] { "2D", "invalid transaction termination", exception, null };
		String[][] s0F = new String[][]
{{"001","invalid specification "}};
		stateNames[27] = new Object[] { "0F", "locator exception", exception, s0F };
		String[][] s02 = new String[][]
{{"001","no additional dynamic result sets returned"}};
		// The only row whose category is nodata, so an identity test of slot 2 against nodata
		// matches class "02" alone.
		stateNames[28] = new Object[] { "02", "no data", nodata, s02 };
		// Class "0W" has a row but no code constant above.
		stateNames[29] = new Object[] { "0W", "prohibited statement encountered during trigger execution", exception, null };
		stateNames[30] = new Object[] { "HZ", "Remote Database Access, ISO/IEC_9579", exception, null };
		String[][] s3B = new String[][]
{{"001","invalid specification"},
		 {"002","too many"}};
		stateNames[31] = new Object[] { "3B", "savepoint exception", exception, s3B };
        
		// Parts 1 to 5 carry titles; parts 6 to 15 are named by number only.
		stateNames[32] = new Object[] { "H1", "SQL Multimedia, Part 1: Framework", exception, null };
		stateNames[33] = new Object[] { "H2", "SQL Multimedia, Part 2: Full-Text", exception, null };
		stateNames[34] = new Object[] { "H3", "SQL Multimedia, Part 3: Spatial", exception, null };
		stateNames[35] = new Object[] { "H4", "SQL Multimedia, Part 4: General Purpose Facilities", exception, null };
		stateNames[36] = new Object[] { "H5", "SQL Multimedia, Part 5: Still Image", exception, null };
        
        
		stateNames[37] = new Object[] { "H6", "SQL Multimedia, Part 6", exception, null };

		stateNames[38] = new Object[] { "H7", "SQL Multimedia, Part 7", exception, null };
        
        stateNames[39] = new Object[] { "H8", "SQL Multimedia, Part 8", exception, null };
        
        stateNames[40] = new Object[] { "H9", "SQL Multimedia, Part 9", exception, null };
        
        // Part 10 uses class "HA", where the letter continues the count after "H9".
        stateNames[41] = new Object[] { "HA", "SQL Multimedia, Part 10", exception, null };
        
        stateNames[42] = new Object[] { "HB", "SQL Multimedia, Part 11", exception, null };
        
        stateNames[43] = new Object[] { "HC", "SQL Multimedia, Part 12", exception, null };
        
        stateNames[44] = new Object[] { "HD", "SQL Multimedia, Part 13", exception, null };
        
        stateNames[45] = new Object[] { "HE", "SQL Multimedia, Part 14", exception, null };
        
        stateNames[46] = new Object[] { "HF", "SQL Multimedia, Part 15", exception, null };
        
		String[][] s2F = new String[][]
{{"005","function executed no return statement"},
{"002","modifying SQL-data not permitted"},
{"003","prohibited SQL-statement attempted"},
		 {"004","reading SQL-data not permitted"}};
		// This name, like "SQL statement not yet complete " and "triggered action exception "
		// below, ends with a space, so trim names before comparing them.
		stateNames[47] = new Object[] { "2F", "SQL routine exception ", exception, s2F };
		stateNames[48] = new Object[] { "03", "SQL statement not yet complete ", exception, null };
		// Class "00" is the only success row and has no subclasses, so "00000" resolves to
		// "successful completion".
		stateNames[49] = new Object[] { "00", "successful completion", success, null };
		stateNames[50] = new Object[] { "42", "syntax error or access rule violation", exception, null };
		// The "004" pair has no matching constant above; the other three pairs match the
		// TRANSACTION_ROLLBACK constants.
		String[][] s40 = new String[][]
{{"002","integrity constraint violation"},
{"001","serialization failure"},
{"003","statement completion unknown"},
		 {"004","triggered action exception"}};
		stateNames[51] = new Object[] { "40", "transaction rollback", exception, s40 };
        
        // Class "09" has no constant. Its name matches the "004" pair under class "40", but the
        // two are distinct codes, "09000" and "40004".
        stateNames[52] = new Object[] { "09", "triggered action exception ", exception, null };
        
		stateNames[53] = new Object[] { "27", "triggered data change violation", exception, null };
		// The "Hxx" pair is a pattern, not a literal suffix. An exact comparison matches only the
		// text "Hxx", so a code like "01H12" finds no pair unless the reader treats a leading "H"
		// specially.
		String[][] s01 = new String[][]
{{"00D","additional result sets returned"},
{"02F","array data, right truncation"},
{"00E","attempt to return too many result sets"},
{"001","cursor operation conflict"},
{"00B","default value too long for information schema"},
{"002","disconnect error"},
{"00C","dynamic result sets returned"},
{"Hxx","external routine warning (the value of xx to be chosen by the author of the external routine)"},
{"008","implicit zero-bit padding"},
{"003","null value eliminated in set function"},
{"007","privilege not granted"},
{"006","privilege not revoked"},
{"00A","query expression too long for information schema"},
{"009","search condition too long for information schema"},
{"005","statement too long for information schema"},
		 {"004","string data, right truncation"}};
		// The only row with the warning category.
		stateNames[54] = new Object[] { "01", "warning", warning, s01 };
		// The last row, at index 55, one below the array length.
		stateNames[55] = new Object[] { "44", "with check option violation", exception, null };
		// Each call builds new row and table arrays around the same Character markers and string
		// literals. stateNames keeps the result of the call made at initialization.
		return stateNames;
	}

}
