package org.quadevex.jxutil.sql;

/**
 * An interface for SQL States Code
 * 
 */
public interface SQLState {
	//first two digit
	public static final String SUCCESSFUL_COMPLETION_NO_SUBCLASS                                                                 = "00000";

	/**
	 * A SQLSTATE is five characters: a two-character class followed by a three-character subclass.
	 * A subclass of "000" means the class itself with no subclass. For example, "01000" is the
	 * warning class alone and "01004" is subclass "004" of that class.
	 */
	public static final String WARNING_NO_SUBCLASS                                                                           	   = "01000";
	public static final String WARNING_CURSOR_OPERATION_CONFLICT                                                             	   = "01001";
	public static final String WARNING_DISCONNECT_ERROR                                                                      	   = "01002";
	public static final String WARNING_NULL_VALUE_ELIMINATED_IN_SET_FUNCTION                                                 	   = "01003";
	public static final String WARNING_STRING_DATA_RIGHT_TRUNCATION_WARNING                                                  	   = "01004";
	public static final String WARNING_STATEMENT_TOO_LONG_FOR_INFORMATION_SCHEMA                                             	   = "01005";
	public static final String WARNING_PRIVILEGE_NOT_REVOKED                                                                 	   = "01006";
	public static final String WARNING_PRIVILEGE_NOT_GRANTED                                                                 	   = "01007";
	public static final String WARNING_IMPLICIT_ZERO_BIT_PADDING                                                             	   = "01008";
	public static final String WARNING_SEARCH_CONDITION_TOO_LONG_FOR_INFORMATION_SCHEMA                                     	   = "01009";
	public static final String WARNING_QUERY_EXPRESSION_TOO_LONG_FOR_INFORMATION_SCHEMA                                      	   = "0100A";
	public static final String WARNING_DYNAMIC_RESULT_SETS_RETURNED                                                          	   = "0100C";
    
	public static final String NO_DATA_NO_SUBCLASS                                                                           	   = "02000";
	public static final String NO_DATA_NO_ADDITIONAL_DYNAMIC_RESULT_SETS_RETURNED                                            	   = "02001";
	
	public static final String DEPENDENT_PRIVILEGE_DESCRIPTORS_STILL_EXIST_NO_SUBCLASS                                       	   = "2B000";
	
	public static final String SQL_STATEMENT_NOT_YET_COMPLETE_NO_SUBCLASS                                                    	   = "03000";
	
	public static final String CONNECTION_EXCEPTION_NO_SUBCLASS                                                              	   = "08000";
	public static final String CONNECTION_EXCEPTION_SQLCLIENT_UNABLE_TO_ESTABLISH_SQLCONNECTION                               	   = "08001";
    public static final String CONNECTION_EXCEPTION_CONNECTION_NAME_IN_USE                                                   	   = "08002";
    public static final String CONNECTION_EXCEPTION_CONNECTION_DOES_NOT_EXIST                                                	   = "08003";
    public static final String CONNECTION_EXCEPTION_SQLSERVER_REJECTED_ESTABLISHMENT_OF_SQLCONNECTION                        	   = "08004";
    public static final String CONNECTION_EXCEPTION_CONNECTION_FAILURE                                                       	   = "08006";
    public static final String CONNECTION_EXCEPTION_TRANSACTION_RESOLUTION_UNKNOWN                                           	   = "08007";
	
	public static final String FEATURE_NOT_SUPPORTED_NO_SUBCLASS                                                             	   = "0A000";
    public static final String FEATURE_NOT_SUPPORTED_MULTIPLE_ENVIRONMENT_TRANSACTIONS                                       	   = "0A001";
	
	public static final String INVALID_TRANSACTION_INITIATION_NO_SUBCLASS                                                    	   = "0B000";
	
	public static final String LOCATOR_EXCEPTION_NO_SUBCLASS                                                                 	   = "0F000";
    public static final String LOCATOR_EXCEPTION_INVALID_SPECIFICATION                                                       	   = "0F001";

	public static final String INVALID_GRANTOR_STATE_NO_SUBCLASS                                                             	   = "0L000";

	public static final String INVALID_ROLE_SPECIFICATION                                                                    	   = "0P000";
	
	/**
	 * Parts 10 to 15 continue with letters, so the class codes run from H1 to H9 and then HA to
	 * HF. For example, part 10 is "HA000" and part 15 is "HF000". These match stateNames rows 32
	 * to 46.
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
	public static final String SQLMM_PART10_NO_SUBCLASS                                                                      	   = "HA000";
	public static final String SQLMM_PART11_NO_SUBCLASS                                                                      	   = "HB000";
	public static final String SQLMM_PART12_NO_SUBCLASS                                                                      	   = "HC000";
	public static final String SQLMM_PART13_NO_SUBCLASS                                                                      	   = "HD000";
	public static final String SQLMM_PART14_NO_SUBCLASS                                                                      	   = "HE000";
	public static final String SQLMM_PART15_NO_SUBCLASS                                                                      	   = "HF000";

	public static final String INVALID_SCHEMA_NAME_NO_SUBCLASS                                                               	   = "3F000";
	
	public static final String INVALID_CATALOG_NAME_NO_SUBCLASS                                                              	   = "3D000";
	
	public static final String AMBIGUOUS_CURSOR_NAME_NO_SUBCLASS                                                             	   = "3C000";

	public static final String CARDINALITY_VIOLATION_NO_SUBCLASS                                                             	   = "21000";	
 
 	public static final String EXTERNAL_ROUTINE_INVOCATION_EXCEPTION_NO_SUBCLASS                                             	   = "39000";	
    public static final String EXTERNAL_ROUTINE_INVOCATION_EXCEPTION_INVALID_SQLSTATE_RETURNED                               	   = "39001";	
    public static final String EXTERNAL_ROUTINE_INVOCATION_EXCEPTION_NULL_VALUE_NOT_ALLOWED                                  	   = "39004";	

	public static final String TRANSACTION_ROLLBACK_NO_SUBCLASS                                                              	   = "40000";
	public static final String TRANSACTION_ROLLBACK_SERIALIZATION_FAILURE                            	                       	   = "40001";
	public static final String TRANSACTION_ROLLBACK_INTEGRITY_CONSTRAINT_VIOLATION                                                  = "40002";
	public static final String TRANSACTION_ROLLBACK_STATEMENT_COMPLETION_UNKNOWN                            	                       = "40003";
	
	public static final String SYNTAX_ERROR_OR_ACCESS_RULE_VIOLATION_NO_SUBCLASS                                             	   = "42000";
	public static final String SYNTAX_ERROR_OR_ACCESS_RULE_VIOLATION_IN_DIRECT_STATEMENT_NO_SUBCLASS                         	   = "2A000";
	public static final String SYNTAX_ERROR_OR_ACCESS_RULE_VIOLATION_IN_DYNAMIC_STATEMENT_NO_SUBCLASS                        	   = "37000";


	//typically - Referential constraints
	public static final String INTEGRITY_CONSTRAINT_VIOLATION_NO_SUBCLASS                                                    	   = "23000";
    public static final String INTEGRITY_CONSTRAINT_VIOLATION_RESTRICT_VIOLATION                                             	   = "23001";
    
	
	public static final String INVALID_CURSOR_STATE_NO_SUBCLASS                                                              	   = "24000";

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
	
	public static final String EXTERNAL_ROUTINE_EXCEPTION_NO_SUBCLASS                                                        	   = "38000";
    public static final String EXTERNAL_ROUTINE_EXCEPTION_CONTAINING_SQL_NOT_PERMITTED                                       	   = "38001";
    public static final String EXTERNAL_ROUTINE_EXCEPTION_MODIFYING_SQL_DATA_NOT_PERMITTED                                   	   = "38002";
    public static final String EXTERNAL_ROUTINE_EXCEPTION_PROHIBITED_SQL_STATEMENT_ATTEMPTED                                	   = "38003";
    public static final String EXTERNAL_ROUTINE_EXCEPTION_READING_SQL_DATA_NOT_PERMITTED                                     	   = "38004";
    
	public static final String INVALID_CONNECTION_NAME_NO_SUBCLASS                                                           	   = "2E000";

	public static final String CLI_SPECIFIC_CONDITION_NO_SUBCLASS                                                            	   = "HY000";

	public static final String INVALID_SQL_STATEMENT                                                                         	   = "30000";

	public static final String INVALID_SQL_DESCRIPTOR_NAME_NO_SUBCLASS                                                       	   = "33000";
	
	public static final String SAVEPOINT_EXCEPTION_NO_SUBCLASS                                                               	   = "3B000";
    public static final String SAVEPOINT_EXCEPTION_INVALID_SPECIFICATION                                                     	   = "3B001";
    public static final String SAVEPOINT_EXCEPTION_TOO_MANY                                                                  	   = "3B002";
    
	public static final String INVALID_TARGET_SPECIFICATION_VALUE                                                            	   = "31000";

	public static final String SQL_ROUTINE_EXCEPTION_NO_SUBCLASS                                                             	   = "2F000";
    public static final String SQL_ROUTINE_EXCEPTION_MODIFYING_SQL_DATA_NOT_PERMITTED                                        	   = "2F002";
    public static final String SQL_ROUTINE_EXCEPTION_PROHIBITED_SQL_STATEMENT_ATTEMPTED                                      	   = "2F003";
    public static final String SQL_ROUTINE_EXCEPTION_READING_SQL_DATA_NOT_PERMITTED                                          	   = "2F004";
    public static final String SQL_ROUTINE_EXCEPTION_FUNCTION_EXECUTED_NO_RETURN_STATEMENT                                   	   = "2F005";

	public static final String REMOTE_DATABASE_ACCESS_NO_SUBCLASS                                                            	   = "HZ000";

	public static final String DATA_EXCEPTION_NO_SUBCLASS                                                                    	   = "22000";
    /**
     * Data-exception subclasses use letters as well as digits after the class "22". For example,
     * "2202E" splits into class "22" and subclass "02E", which is how it appears in the table
     * built below.
     */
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
    

	public static final String INVALID_CONDITION_NUMBER_NO_SUBCLASS                                                          	   = "35000";
    
    public static final String INVALID_CURSOR_NAME_NO_SUBCLASS                                                               	   = "34000";

	public static final String WITH_CHECK_OPTION_VIOLATION_NO_SUBCLASS                                                       	   = "44000";

	/**
	 * Category markers stored in slot 2 of each stateNames row: X for exception, N for no data, S
	 * for success, W for warning.
	 */
	public static final Character	exception                                    													   = new Character('X');
    public static final Character	nodata                                       													   = new Character('N');
    public static final Character	success                                      													   = new Character('S');
    public static final Character	warning                                      													   = new Character('W');
    
    /**
     * Built once when the interface is initialised. The Character constants above are objects, not
     * compile-time constants, so they are set in textual order. They must stay above this line, or
     * every category slot would be filled with null.
     */
    public static final Object[][]  stateNames														   = buildStateNames();


	// Each entry: {class code, class name, category, subclass table {subclass code, subclass name} or null}
	static Object[][] buildStateNames()
	{
		// The size must equal the number of entries filled below, indexes 0 to 55. Adding a class
		// code means raising this and using the next free index, or the new row is lost or the
		// store throws ArrayIndexOutOfBoundsException. Any index left unfilled stays null for
		// every reader.
		Object[][] stateNames = new Object[56][];
		// Each row has four slots: class code, class name, category marker, and a subclass table.
		// The fourth slot stays null when the class has no listed subclasses, so readers must
		// check it before indexing.
		Object[] array0 = new Object[4];
		array0[0] = "3C";
		array0[1] = "ambiguous cursor name";
		// Category is one of the four shared Character objects. They were made with new Character,
		// so only those same instances match by ==. A value from Character.valueOf('X') or
		// autoboxing must be compared with equals.
		array0[2] = exception;
		stateNames[0] = array0;
		Object[] array1 = new Object[4];
		array1[0] = "21";
		array1[1] = "cardinality violation";
		array1[2] = exception;
		stateNames[1] = array1;
		Object[] array2 = new Object[4];
		array2[0] = "08";
		array2[1] = "connection exception";
		array2[2] = exception;
		// Subclass codes are three characters and are joined to the two-character class code to
		// form a full SQLSTATE. For example, "08" + "003" gives "08003", the value of
		// CONNECTION_EXCEPTION_CONNECTION_DOES_NOT_EXIST.
		String[][] s08 = new String[][]
{{"003","connection does not exist"},
{"006","connection failure"},
{"002","connection name in use"},
{"001","SQL-client unable to establish SQL-connection"},
{"004","SQL-server rejected establishment of SQL-connection"},
		 {"007","transaction resolution unknown"}};
		// Slot 3 holds a String[][] whose rows are {subclass code, subclass name}. Readers cast it
		// from Object, so storing any other array type here would fail at the cast.
		array2[3] = s08;
		stateNames[2] = array2;
		Object[] array3 = new Object[4];
		array3[0] = "36";
		array3[1] = "cursor sensitivity exception";
		array3[2] = exception;
		String[][] s36 = new String[][]
{{"002","request failed"},
{"001","request rejected"}};
		array3[3] = s36;
		stateNames[3] = array3;
		Object[] array4 = new Object[4];
		array4[0] = "22";
		array4[1] = "data exception";
		array4[2] = exception;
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
		array4[3] = s22;
		stateNames[4] = array4;
		Object[] array5 = new Object[4];
		array5[0] = "2B";
		array5[1] = "dependent privilege descriptors still exist";
		array5[2] = exception;
		stateNames[5] = array5;
		Object[] array6 = new Object[4];
		array6[0] = "38";
		array6[1] = "external routine exception";
		array6[2] = exception;
		String[][] s38 = new String[][]
{{"001","containing SQL not permitted"},
{"002","modifying SQL-data not permitted"},
{"003","prohibited SQL-statement attempted"},
		 {"004","reading SQL-data not permitted"}};
		array6[3] = s38;
		stateNames[6] = array6;
		Object[] array7 = new Object[4];
		array7[0] = "39";
		array7[1] = "external routine invocation exception";
		array7[2] = exception;
		String[][] s39 = new String[][]
{{"001","invalid SQLSTATE returned"},
		 {"004","null value not allowed"}};
		array7[3] = s39;
		stateNames[7] = array7;
		Object[] array8 = new Object[4];
		array8[0] = "0A";
		array8[1] = "feature not supported";
		array8[2] = exception;
		String[][] s0A = new String[][]
{{"001","multiple server transactions"}};
		array8[3] = s0A;
		stateNames[8] = array8;
		Object[] array9 = new Object[4];
		array9[0] = "23";
		array9[1] = "integrity constraint violation";
		array9[2] = exception;
		String[][] s23 = new String[][]
{{"001","restrict violation"}};
		array9[3] = s23;
		stateNames[9] = array9;
		Object[] array10 = new Object[4];
		array10[0] = "28";
		array10[1] = "invalid authorization specification";
		array10[2] = exception;
		stateNames[10] = array10;
		Object[] array11 = new Object[4];
		array11[0] = "3D";
		array11[1] = "invalid catalog name";
		array11[2] = exception;
		stateNames[11] = array11;
		Object[] array12 = new Object[4];
		array12[0] = "35";
		array12[1] = "invalid condition number";
		array12[2] = exception;
		stateNames[12] = array12;
		Object[] array13 = new Object[4];
		array13[0] = "2E";
		array13[1] = "invalid connection name";
		array13[2] = exception;
		stateNames[13] = array13;
		Object[] array14 = new Object[4];
		array14[0] = "34";
		array14[1] = "invalid cursor name";
		array14[2] = exception;
		stateNames[14] = array14;
		Object[] array15 = new Object[4];
		array15[0] = "24";
		array15[1] = "invalid cursor state";
		array15[2] = exception;
		stateNames[15] = array15;
		Object[] array16 = new Object[4];
		array16[0] = "0L";
		array16[1] = "invalid grantor";
		array16[2] = exception;
		stateNames[16] = array16;
		Object[] array17 = new Object[4];
		array17[0] = "0P";
		array17[1] = "invalid role specification";
		array17[2] = exception;
		stateNames[17] = array17;
		Object[] array18 = new Object[4];
		array18[0] = "3F";
		array18[1] = "invalid schema name";
		array18[2] = exception;
		stateNames[18] = array18;
		Object[] array19 = new Object[4];
		array19[0] = "33";
		array19[1] = "invalid SQL descriptor name";
		array19[2] = exception;
		stateNames[19] = array19;
		Object[] array20 = new Object[4];
		array20[0] = "26";
		array20[1] = "invalid SQL statement name";
		array20[2] = exception;
		stateNames[20] = array20;
		Object[] array21 = new Object[4];
		array21[0] = "30";
		array21[1] = "invalid SQL statement";
		array21[2] = exception;
		stateNames[21] = array21;
		Object[] array22 = new Object[4];
		array22[0] = "31";
		array22[1] = "invalid target specification value";
		array22[2] = exception;
		stateNames[22] = array22;
        
        Object[] array23 = new Object[4];
        array23[0] = "0D";
        array23[1] = "invalid target type specification";
        array23[2] = exception;
        stateNames[23] = array23;


		Object[] array24 = new Object[4];
		array24[0] = "0B";
		array24[1] = "invalid transaction initiation";
		array24[2] = exception;
		stateNames[24] = array24;
		Object[] array25 = new Object[4];
		array25[0] = "25";
		array25[1] = "invalid transaction state";
		array25[2] = exception;
		String[][] s25 = new String[][]
{{"001","active SQL-transaction"},
{"002","branch transaction already active"},
{"008","held cursor requires same isolation level"},
{"003","inappropriate access mode for branch transaction"},
{"004","inappropriate isolation level for branch transaction"},
{"005","no active SQL-transaction for branch transaction"},
{"006","read-only SQL-transaction"},
		 {"007","schema and data statement mixing not supported"}};
		array25[3] = s25;
		stateNames[25] = array25;
		Object[] array26 = new Object[4];
		array26[0] = "2D";
		array26[1] = "invalid transaction termination";
		array26[2] = exception;
		stateNames[26] = array26;
		Object[] array27 = new Object[4];
		array27[0] = "0F";
		array27[1] = "locator exception";
		array27[2] = exception;
		String[][] s0F = new String[][]
{{"001","invalid specification "}};
		array27[3] = s0F;
		stateNames[27] = array27;
		Object[] array28 = new Object[4];
		array28[0] = "02";
		array28[1] = "no data";
		// The no-data class uses the N marker rather than the X exception marker.
		array28[2] = nodata;
		String[][] s02 = new String[][]
{{"001","no additional dynamic result sets returned"}};
		array28[3] = s02;
		stateNames[28] = array28;
        // Same four-slot layout as the other rows. Only the spacing differs.
        Object[] array29                                                                                                                              = new Object[4];
        array29[0]                                                                                                                               	  = "0W";
        array29[1]                                                                                                                               	  = "prohibited statement encountered during trigger execution";
        array29[2]                                                                                                                               	  = exception;
        stateNames[29]                                                                                                                               	  = array29;
		Object[] array30 = new Object[4];
		array30[0] = "HZ";
		// The class name here carries a standard number as well as a description. Code that shows
		// names as text receives it unchanged.
		array30[1] = "Remote Database Access, ISO/IEC_9579";
		array30[2] = exception;
		stateNames[30] = array30;
		Object[] array31 = new Object[4];
		array31[0] = "3B";
		array31[1] = "savepoint exception";
		array31[2] = exception;
		String[][] s3B = new String[][]
{{"001","invalid specification"},
		 {"002","too many"}};
		array31[3] = s3B;
		stateNames[31] = array31;
        
		Object[] array32 = new Object[4];
		array32[0] = "H1";
		array32[1] = "SQL Multimedia, Part 1: Framework";
		array32[2] = exception;
		stateNames[32] = array32;
		Object[] array33 = new Object[4];
		array33[0] = "H2";
		array33[1] = "SQL Multimedia, Part 2: Full-Text";
		array33[2] = exception;
		stateNames[33] = array33;
		Object[] array34 = new Object[4];
		array34[0] = "H3";
		array34[1] = "SQL Multimedia, Part 3: Spatial";
		array34[2] = exception;
		stateNames[34] = array34;
		Object[] array35 = new Object[4];
		array35[0] = "H4";
		array35[1] = "SQL Multimedia, Part 4: General Purpose Facilities";
		array35[2] = exception;
		stateNames[35] = array35;
		Object[] array36 = new Object[4];
		array36[0] = "H5";
		array36[1] = "SQL Multimedia, Part 5: Still Image";
		array36[2] = exception;
		stateNames[36] = array36;
        
        
		Object[] array37 = new Object[4];
		array37[0] = "H6";
		array37[1] = "SQL Multimedia, Part 6";
		array37[2] = exception;
		stateNames[37] = array37;

		Object[] array38 = new Object[4];
		array38[0] = "H7";
		array38[1] = "SQL Multimedia, Part 7";
		array38[2] = exception;
		stateNames[38] = array38;
        
        Object[] array39 =new Object[4];
        array39[0] ="H8";
        array39[1] = "SQL Multimedia, Part 8";
        array39[2] =exception;
        stateNames[39] =array39;
        
        Object[] array40 = new Object[4];
        array40[0]= "H9";
        array40[1] ="SQL Multimedia, Part 9";
        array40[2] = exception;
        stateNames[40] =array40;
        
        Object[] array41 =new Object[4];
        array41[0] ="HA";
        array41[1] = "SQL Multimedia, Part 10";
        array41[2] =exception;
        stateNames[41] =array41;
        
        Object[] array42 = new Object[4];
        array42[0]= "HB";
        array42[1] ="SQL Multimedia, Part 11";
        array42[2] = exception;
        stateNames[42] =array42;
        
        Object[] array43 =new Object[4];
        array43[0] ="HC";
        array43[1] = "SQL Multimedia, Part 12";
        array43[2] =exception;
        stateNames[43] =array43;
        
        Object[] array44 = new Object[4];
        array44[0]= "HD";
        array44[1] ="SQL Multimedia, Part 13";
        array44[2] = exception;
        stateNames[44] =array44;
        
        Object[] array45 =new Object[4];
        array45[0] ="HE";
        array45[1] = "SQL Multimedia, Part 14";
        array45[2] =exception;
        stateNames[45] =array45;
        
        Object[] array46 = new Object[4];
        array46[0]= "HF";
        array46[1] ="SQL Multimedia, Part 15";
        array46[2] = exception;
        stateNames[46] =array46;
        
		Object[] array47 = new Object[4];
		array47[0] = "2F";
		array47[1] = "SQL routine exception ";
		array47[2] = exception;
		String[][] s2F = new String[][]
{{"005","function executed no return statement"},
{"002","modifying SQL-data not permitted"},
{"003","prohibited SQL-statement attempted"},
		 {"004","reading SQL-data not permitted"}};
		array47[3] = s2F;
		stateNames[47] = array47;
		Object[] array48 = new Object[4];
		array48[0] = "03";
		array48[1] = "SQL statement not yet complete ";
		array48[2] = exception;
		stateNames[48] = array48;
		Object[] array49 = new Object[4];
		array49[0] = "00";
		array49[1] = "successful completion";
		// Class "00" is the only row marked as success.
		array49[2] = success;
		stateNames[49] = array49;
		Object[] array50 = new Object[4];
		array50[0] = "42";
		array50[1] = "syntax error or access rule violation";
		array50[2] = exception;
		stateNames[50] = array50;
		Object[] array51 = new Object[4];
		array51[0] = "40";
		array51[1] = "transaction rollback";
		array51[2] = exception;
		String[][] s40 = new String[][]
{{"002","integrity constraint violation"},
{"001","serialization failure"},
{"003","statement completion unknown"},
		 {"004","triggered action exception"}};
		array51[3] = s40;
		stateNames[51] = array51;
        
        Object[] array52 =new Object[4];
        array52[0] ="09";
        array52[1] = "triggered action exception ";
        array52[2] =exception;
        stateNames[52] =array52;
        
		Object[] array53 = new Object[4];
		array53[0] = "27";
		array53[1] = "triggered data change violation";
		array53[2] = exception;
		stateNames[53] = array53;
		Object[] array54 = new Object[4];
		array54[0] = "01";
		array54[1] = "warning";
		// Class "01" is the only row marked as warning.
		array54[2] = warning;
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
		array54[3] = s01;
		stateNames[54] = array54;
		Object[] array55 = new Object[4];
		array55[0] = "44";
		array55[1] = "with check option violation";
		array55[2] = exception;
		stateNames[55] = array55;
		// Every index from 0 to 55 has been assigned by this point, so no row of the returned
		// table is null.
		return stateNames;
	}

}
