package com.selvotec.plugin.extension.settings;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings source that keeps a concurrent table mapping BitKeyNode keys to BitKeyNode values, plus
 * a reference to a further SettingsSource held in delegate.
 */
public class ChainLinkImpl implements SettingsSource {
    private static boolean enabled;
    private static ChainLinkImpl instance = new ChainLinkImpl();
    /**
     * Raw ConcurrentHashMap, so single puts and gets are thread-safe, but a reader running during
     * populateEntries can see only part of the table. The map rejects null keys and null values,
     * so every entry must be non-null on both sides.
     */
    private ConcurrentHashMap entries;
    /**
     * Stays null until it is assigned, so any code that follows this reference must handle null.
     */
    private SettingsSource delegate;
    private int[] table;
    private long offset;

    public ChainLinkImpl() {
        entries = new ConcurrentHashMap();
        populateCache();
        populateEntries();
        table = new int[64];
        table[0] = -62;
        table[1] = -58;
        table[2] = -4;
        table[3] = -17;
        table[4] = -5;
        table[5] = -42;
        table[6] = 4;
        table[7] = -28;
        table[8] = -26;
        table[9] = 5;
        table[10] = -32;
        table[11] = -4;
        table[12] = -48;
        table[13] = -16;
        table[14] = -49;
        table[15] = 4;
        table[16] = -11;
        table[17] = -38;
        table[18] = -19;
        table[19] = -4;
        table[20] = 17;
        table[21] = -37;
        table[22] = -22;
        table[23] = 4;
        table[24] = -33;
        table[25] = -16;
        table[26] = -13;
        table[27] = 11;
        table[28] = -17;
        table[29] = 16;
        table[30] = -8;
        table[31] = -18;
        table[32] = -19;
        table[33] = -7;
        table[34] = 26;
        table[35] = 28;
        table[36] = -14;
        table[37] = 19;
        table[38] = 8;
        table[39] = 13;
        table[40] = 7;
        table[41] = 16;
        table[42] = 32;
        table[43] = -13;
        table[44] = 22;
        table[45] = 17;
        table[46] = -7;
        table[47] = 42;
        table[48] = -4;
        table[49] = 18;
        table[50] = 14;
        table[51] = 19;
        table[52] = 4;
        table[53] = 7;
        table[54] = -7;
        table[55] = 38;
        table[56] = 13;
        table[57] = 33;
        table[58] = 37;
        table[59] = 58;
        table[60] = 48;
        table[61] = 7;
        table[62] = 62;
        table[63] = 49;
        // Runs only after all 64 table entries are set.
        BitKeyNode.rebuild(this);
    }

    static void setEnabled(boolean enabl) {
        enabled = enabl;
    }

    static SettingsSource link(SettingsSource parent, SettingsSource child) {
        return instance.linkNode(parent, child);
    }

    // Returns the source stored for the parent (or this link) and records the parent for the child.
    private SettingsSource linkNode(SettingsSource parent, SettingsSource child) {
        // ConcurrentHashMap rejects null keys and values, so a null parent or child throws
        // NullPointerException. The get and the put are separate steps, not one atomic update.
        SettingsSource result = (SettingsSource) entries.get(parent);
        if (result == null)
            result = this;
        entries.put(child, parent);
        return result;
    }

    void unregister() {
        clearEntries();
        initTables();
        BitKeyNode.initShiftTable(this);
    }

    @Override
    public void append(SettingsSource node) {
        // Only this node is skipped. Any other node is passed down the chain until it reaches the
        // last link with no delegate.
        if(this != node)
            if (delegate == null)
                delegate = node;
            else
                delegate.append(node);
    }

    void initialize() {
        resetTable();
        clearTable();
        resetOffset();
        initTable();
        registerDefaults();
        populateTable();
    }

    @Override
    public long advance(long root) {
        SettingsSource arr = BitKeyNode.getOrCreate(root);
        long result = arr.advance(root);
        int[] node = arr.getTable();
        // Overwrites the first 64 entries of the array from arr.getTable() after arr.advance has
        // run, so anything advance put there is replaced. That array must hold at least 64 ints,
        // or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(table, 0, node, 0, 64);
        // The delegate is advanced with the same root, but only arr's result is returned.
        if (delegate != null) delegate.advance(root);
        return result;
    }

    @Override
    public int[] getTable() {
        // Returns the shared static BitKeyNode.indexTable, not this instance's table, so every
        // instance hands out the same array.
        return BitKeyNode.indexTable;
    }

    @Override
    public boolean sameAs(SettingsSource node) {
        if (this == node)
            return true;
        if (node instanceof ChainLinkImpl)
            return System.identityHashCode(this) - System.identityHashCode(node) <= 0;
        return false;
    }

    @Override
    public void setOffset(long newOffset) {
        this.offset = newOffset;
    }

    // The link map starts with this link as its own parent, the root of every chain.
    private void populateCache() {
        entries.put(this, this);
    }

    private void clearEntries() {
        entries.clear();
    }

    // Puts each stored node's table back to this link's 64 ints.
    private void resetTable() {
        BitKeyNode.rebuild(this);
    }

    // Empties the SettingsTable store before initTable fills it again.
    private void clearTable() {
        SettingsTable.clear();
    }

    private void resetOffset() {
        offset = 0L;
    }

    // Registers the root entry and the fixed key/value pairs again; equal keys keep one entry.
    private void registerDefaults() {
        populateCache();
        populateEntries();
    }

    // Fills the lookup table with its fixed key/value pairs.
    private void populateEntries() {
        // Reads the field once so that all puts go to one map. If entries were reassigned while
        // this method runs, the remaining pairs would still land in the map read here, not in the
        // new one.
        java.util.concurrent.ConcurrentHashMap m = this.entries;
        // ConcurrentHashMap.put throws NullPointerException if the key or the value is null, so
        // each getOrCreate result must be non-null. If any call throws, filling stops at that pair
        // and the pairs already put stay in the map.
        m.put(BitKeyNode.getOrCreate(1034278643467453368L),
                BitKeyNode.getOrCreate(-2456164208247490608L));
        m.put(BitKeyNode.getOrCreate(-8072798497229197024L),
                BitKeyNode.getOrCreate(4823397485070723853L));
        m.put(BitKeyNode.getOrCreate(-4459018701990531894L),
                BitKeyNode.getOrCreate(-4551979092692284973L));
        m.put(BitKeyNode.getOrCreate(4929401329637977747L),
                BitKeyNode.getOrCreate(1090473191097110917L));
        m.put(BitKeyNode.getOrCreate(716782176156618262L),
                BitKeyNode.getOrCreate(476860673568700279L));
        m.put(BitKeyNode.getOrCreate(856250306299066501L),
                BitKeyNode.getOrCreate(1320762211614297011L));
        m.put(BitKeyNode.getOrCreate(5868131801553634172L),
                BitKeyNode.getOrCreate(-6933256703043372353L));
        m.put(BitKeyNode.getOrCreate(5249809543295693936L),
                BitKeyNode.getOrCreate(-2561105912176454419L));
        m.put(BitKeyNode.getOrCreate(6347803048734649388L),
                BitKeyNode.getOrCreate(414652510817477853L));
        m.put(BitKeyNode.getOrCreate(1955501393863177047L),
                BitKeyNode.getOrCreate(5310888611346363918L));
        m.put(BitKeyNode.getOrCreate(-2447056381074255212L),
                BitKeyNode.getOrCreate(6673892686779444443L));
        m.put(BitKeyNode.getOrCreate(-6919509836258171789L),
                BitKeyNode.getOrCreate(-8594054366171230817L));
        m.put(BitKeyNode.getOrCreate(-4483136979832183496L),
                BitKeyNode.getOrCreate(-7756144332969882724L));
        m.put(BitKeyNode.getOrCreate(-3551173691385910660L),
                BitKeyNode.getOrCreate(2305470950736340011L));
        m.put(BitKeyNode.getOrCreate(5249516301242631486L),
                BitKeyNode.getOrCreate(5445734431577182641L));
        m.put(BitKeyNode.getOrCreate(6183524451274326647L),
                BitKeyNode.getOrCreate(-2635609129198092609L));
        m.put(BitKeyNode.getOrCreate(-7679543422339955648L),
                BitKeyNode.getOrCreate(6332377313613632868L));
        m.put(BitKeyNode.getOrCreate(1007009115118121371L),
                BitKeyNode.getOrCreate(-7497548698939374174L));
        m.put(BitKeyNode.getOrCreate(6427014526996285249L),
                BitKeyNode.getOrCreate(1423663966224456795L));
        m.put(BitKeyNode.getOrCreate(1048342256307787790L),
                BitKeyNode.getOrCreate(-7926580555399196562L));
        m.put(BitKeyNode.getOrCreate(4911630615176178888L),
                BitKeyNode.getOrCreate(-3243781347224975234L));
        m.put(BitKeyNode.getOrCreate(6439944766337185895L),
                BitKeyNode.getOrCreate(1999698472400604757L));
        m.put(BitKeyNode.getOrCreate(-8794558197593811869L),
                BitKeyNode.getOrCreate(6504646374297186423L));
        m.put(BitKeyNode.getOrCreate(5769020427609238035L),
                BitKeyNode.getOrCreate(266746953564776849L));
        m.put(BitKeyNode.getOrCreate(-3345844054047557469L),
                BitKeyNode.getOrCreate(6247556422001461732L));
        m.put(BitKeyNode.getOrCreate(4858182214694297492L),
                BitKeyNode.getOrCreate(-3804450505810976543L));
        m.put(BitKeyNode.getOrCreate(6251880054356986091L),
                BitKeyNode.getOrCreate(6587260506203646528L));
        m.put(BitKeyNode.getOrCreate(-8157714427965648092L),
                BitKeyNode.getOrCreate(-3793276868212483445L));
        m.put(BitKeyNode.getOrCreate(1018702792655269031L),
                BitKeyNode.getOrCreate(-9162101530473096091L));
        m.put(BitKeyNode.getOrCreate(1897063016806336539L),
                BitKeyNode.getOrCreate(-8689837337072266373L));
        m.put(BitKeyNode.getOrCreate(-8192492286375675959L),
                BitKeyNode.getOrCreate(1313735240741238356L));
        m.put(BitKeyNode.getOrCreate(45613126186974001L),
                BitKeyNode.getOrCreate(2209739256884568074L));
        m.put(BitKeyNode.getOrCreate(2110039887917026547L),
                BitKeyNode.getOrCreate(-7281097358978186818L));
        m.put(BitKeyNode.getOrCreate(-7131908263302048918L),
                BitKeyNode.getOrCreate(1789915179536187258L));
        m.put(BitKeyNode.getOrCreate(-8001588704029583455L),
                BitKeyNode.getOrCreate(1865691352173561708L));
        m.put(BitKeyNode.getOrCreate(589179715511248761L),
                BitKeyNode.getOrCreate(-8585666221968635680L));
        m.put(BitKeyNode.getOrCreate(6277411777101973516L),
                BitKeyNode.getOrCreate(541296559760965392L));
        m.put(BitKeyNode.getOrCreate(6420696511540001730L),
                BitKeyNode.getOrCreate(1107928182997108817L));
        m.put(BitKeyNode.getOrCreate(1231768793148899892L),
                BitKeyNode.getOrCreate(-7532526425392084559L));
        m.put(BitKeyNode.getOrCreate(-2435215224867642078L),
                BitKeyNode.getOrCreate(-4386017408829059739L));
        m.put(BitKeyNode.getOrCreate(-8657799657109084640L),
                BitKeyNode.getOrCreate(-3957710895977757319L));
        m.put(BitKeyNode.getOrCreate(1119311547653709784L),
                BitKeyNode.getOrCreate(-2484750819998583222L));
        m.put(BitKeyNode.getOrCreate(-3279334886263446799L),
                BitKeyNode.getOrCreate(969788026701041436L));
        m.put(BitKeyNode.getOrCreate(-3172105394500173958L),
                BitKeyNode.getOrCreate(-3730062316098393681L));
        m.put(BitKeyNode.getOrCreate(6309434308890004024L),
                BitKeyNode.getOrCreate(67502198032178961L));
        m.put(BitKeyNode.getOrCreate(-3548451129960756022L),
                BitKeyNode.getOrCreate(6571442780042707450L));
        m.put(BitKeyNode.getOrCreate(-4574318241916771477L),
                BitKeyNode.getOrCreate(-7397620597693545758L));
        m.put(BitKeyNode.getOrCreate(-8797771201142391528L),
                BitKeyNode.getOrCreate(731446378367588718L));
        m.put(BitKeyNode.getOrCreate(-3243951586638441806L),
                BitKeyNode.getOrCreate(-3003962123391355110L));
        m.put(BitKeyNode.getOrCreate(-9132333074066312364L),
                BitKeyNode.getOrCreate(-8113862836906346693L));
        m.put(BitKeyNode.getOrCreate(1407705381976875356L),
                BitKeyNode.getOrCreate(-3238926703542369594L));
        m.put(BitKeyNode.getOrCreate(-8913118352418430204L),
                BitKeyNode.getOrCreate(6471904849533725496L));
        m.put(BitKeyNode.getOrCreate(-7965083854409034896L),
                BitKeyNode.getOrCreate(-8282407505035330400L));
        m.put(BitKeyNode.getOrCreate(1319123091924325893L),
                BitKeyNode.getOrCreate(-4423714699403558310L));
        m.put(BitKeyNode.getOrCreate(-7982408203013199408L),
                BitKeyNode.getOrCreate(-3484930281396509082L));
        m.put(BitKeyNode.getOrCreate(110114022523292698L),
                BitKeyNode.getOrCreate(5825930567939595048L));
        m.put(BitKeyNode.getOrCreate(-7899439612666659455L),
                BitKeyNode.getOrCreate(-3164714117989876355L));
        m.put(BitKeyNode.getOrCreate(6019443000624424645L),
                BitKeyNode.getOrCreate(-7340841221370768379L));
        m.put(BitKeyNode.getOrCreate(-7129272420923387570L),
                BitKeyNode.getOrCreate(-7703157283065437642L));
        m.put(BitKeyNode.getOrCreate(5303539280424523693L),
                BitKeyNode.getOrCreate(6045510392620651825L));
        m.put(BitKeyNode.getOrCreate(-8754914322778956269L),
                BitKeyNode.getOrCreate(-4107969560739896097L));
        m.put(BitKeyNode.getOrCreate(320886472682002918L),
                BitKeyNode.getOrCreate(-7077276458839776286L));
        m.put(BitKeyNode.getOrCreate(-3847766570123811420L),
                BitKeyNode.getOrCreate(-4586174050893003992L));
        m.put(BitKeyNode.getOrCreate(-2390717700523557323L),
                BitKeyNode.getOrCreate(-2761831612730216261L));
        m.put(BitKeyNode.getOrCreate(243781883546452510L),
                BitKeyNode.getOrCreate(-7330252225109003446L));
        m.put(BitKeyNode.getOrCreate(-2497089503369375627L),
                BitKeyNode.getOrCreate(-3932995580817451995L));
        m.put(BitKeyNode.getOrCreate(6832488396680037453L),
                BitKeyNode.getOrCreate(-4299834169311587430L));
        m.put(BitKeyNode.getOrCreate(1667501004352816704L),
                BitKeyNode.getOrCreate(5596690768523215963L));
        m.put(BitKeyNode.getOrCreate(-3722988104075159233L),
                BitKeyNode.getOrCreate(6465398731198713460L));
        m.put(BitKeyNode.getOrCreate(-2844516722456815201L),
                BitKeyNode.getOrCreate(-7771219688375446574L));
        m.put(BitKeyNode.getOrCreate(-7742134265747193879L),
                BitKeyNode.getOrCreate(-8692884781257684694L));
        m.put(BitKeyNode.getOrCreate(-2826728514033327433L),
                BitKeyNode.getOrCreate(-3194179479779653950L));
        m.put(BitKeyNode.getOrCreate(-2524165743371941724L),
                BitKeyNode.getOrCreate(-4597139065224278938L));
        m.put(BitKeyNode.getOrCreate(-7852146860338003309L),
                BitKeyNode.getOrCreate(-7973657257352645667L));
        m.put(BitKeyNode.getOrCreate(735642726795574632L),
                BitKeyNode.getOrCreate(-7284694273136878993L));
        m.put(BitKeyNode.getOrCreate(1808500455763419850L),
                BitKeyNode.getOrCreate(-7838308183238045985L));
        m.put(BitKeyNode.getOrCreate(5063287617290915185L),
                BitKeyNode.getOrCreate(-3784939135010127022L));
        m.put(BitKeyNode.getOrCreate(1960490628061912816L),
                BitKeyNode.getOrCreate(1329578755210054877L));
        m.put(BitKeyNode.getOrCreate(775932339454916954L),
                BitKeyNode.getOrCreate(6181974142119816693L));
        m.put(BitKeyNode.getOrCreate(1982727528203428247L),
                BitKeyNode.getOrCreate(6429007690537951886L));
        m.put(BitKeyNode.getOrCreate(-3200907621993164790L),
                BitKeyNode.getOrCreate(5358234495808082461L));
        m.put(BitKeyNode.getOrCreate(-8767659952122047019L),
                BitKeyNode.getOrCreate(-2395917970727914294L));
        m.put(BitKeyNode.getOrCreate(1193743480838338077L),
                BitKeyNode.getOrCreate(6798216957190674722L));
        m.put(BitKeyNode.getOrCreate(-8506177358772304800L),
                BitKeyNode.getOrCreate(-8475348264611959854L));
        m.put(BitKeyNode.getOrCreate(-7516120715331930065L),
                BitKeyNode.getOrCreate(1745792677039894908L));
        m.put(BitKeyNode.getOrCreate(4701856706160115749L),
                BitKeyNode.getOrCreate(1884841763476199375L));
        m.put(BitKeyNode.getOrCreate(-7951668128171803728L),
                BitKeyNode.getOrCreate(-7883889344907559696L));
        m.put(BitKeyNode.getOrCreate(-8869567910489262235L),
                BitKeyNode.getOrCreate(1084295928321088003L));
        m.put(BitKeyNode.getOrCreate(6722337092015509244L),
                BitKeyNode.getOrCreate(-8603518947910303911L));
        m.put(BitKeyNode.getOrCreate(1656990427359059L),
                BitKeyNode.getOrCreate(-8492686211762638500L));
        m.put(BitKeyNode.getOrCreate(-3847131627103808743L),
                BitKeyNode.getOrCreate(-8551118441145529937L));
        m.put(BitKeyNode.getOrCreate(5552577438953763908L),
                BitKeyNode.getOrCreate(-7440415310698324850L));
        m.put(BitKeyNode.getOrCreate(6309190384041480559L),
                BitKeyNode.getOrCreate(-7952885228789164737L));
        m.put(BitKeyNode.getOrCreate(5167612772406160723L),
                BitKeyNode.getOrCreate(2179521748635509375L));
        m.put(BitKeyNode.getOrCreate(-3919223962642643305L),
                BitKeyNode.getOrCreate(-3457125093154279703L));
        m.put(BitKeyNode.getOrCreate(-8088566806071061187L),
                BitKeyNode.getOrCreate(4904853661713895643L));
        m.put(BitKeyNode.getOrCreate(5239861433424976216L),
                BitKeyNode.getOrCreate(4950535506700763009L));
        m.put(BitKeyNode.getOrCreate(348002388117622464L),
                BitKeyNode.getOrCreate(-7286572535244690036L));
        m.put(BitKeyNode.getOrCreate(-3966501828946981895L),
                BitKeyNode.getOrCreate(4670639647760360301L));
        m.put(BitKeyNode.getOrCreate(4789485449258448880L),
                BitKeyNode.getOrCreate(250064063888881547L));
        m.put(BitKeyNode.getOrCreate(5405062245157702027L),
                BitKeyNode.getOrCreate(-7687566117018131346L));
        m.put(BitKeyNode.getOrCreate(-9152227421320188947L),
                BitKeyNode.getOrCreate(-4302997754929043716L));
        m.put(BitKeyNode.getOrCreate(729042984006804822L),
                BitKeyNode.getOrCreate(1668867574793188346L));
        m.put(BitKeyNode.getOrCreate(6064398898546563090L),
                BitKeyNode.getOrCreate(-8970036470930747204L));
        m.put(BitKeyNode.getOrCreate(1241935531597423592L),
                BitKeyNode.getOrCreate(-2422797379683706580L));
        m.put(BitKeyNode.getOrCreate(5271755372392615271L),
                BitKeyNode.getOrCreate(-3405861795364314853L));
        m.put(BitKeyNode.getOrCreate(817556453659808880L),
                BitKeyNode.getOrCreate(-9186828462876498956L));
        m.put(BitKeyNode.getOrCreate(700222249374556863L),
                BitKeyNode.getOrCreate(1690277021694919098L));
        m.put(BitKeyNode.getOrCreate(2179870951822963909L),
                BitKeyNode.getOrCreate(-7582200411978468313L));
        m.put(BitKeyNode.getOrCreate(827418162439713358L),
                BitKeyNode.getOrCreate(-9117389781059580598L));
        m.put(BitKeyNode.getOrCreate(-4580275715079895260L),
                BitKeyNode.getOrCreate(-3735848746804941060L));
        m.put(BitKeyNode.getOrCreate(-3418285353442210193L),
                BitKeyNode.getOrCreate(6213731450892129342L));
        m.put(BitKeyNode.getOrCreate(-8945505898096784350L),
                BitKeyNode.getOrCreate(-8637791631305453771L));
        m.put(BitKeyNode.getOrCreate(1512916852559751217L),
                BitKeyNode.getOrCreate(-3457341915913152996L));
        m.put(BitKeyNode.getOrCreate(-3840135184503415651L),
                BitKeyNode.getOrCreate(424637627378396646L));
        m.put(BitKeyNode.getOrCreate(-3557356388552256054L),
                BitKeyNode.getOrCreate(6457640186745429452L));
        m.put(BitKeyNode.getOrCreate(1133046893710896839L),
                BitKeyNode.getOrCreate(-4409768961875204033L));
        m.put(BitKeyNode.getOrCreate(1337869899258290528L),
                BitKeyNode.getOrCreate(-7481201833327764989L));
        m.put(BitKeyNode.getOrCreate(1396077114545269556L),
                BitKeyNode.getOrCreate(588856665360021269L));
        m.put(BitKeyNode.getOrCreate(5306022361858555198L),
                BitKeyNode.getOrCreate(-2496121214903844627L));
        m.put(BitKeyNode.getOrCreate(6650002210444773269L),
                BitKeyNode.getOrCreate(-4506875021715037223L));
        m.put(BitKeyNode.getOrCreate(5343953647176991565L),
                BitKeyNode.getOrCreate(-7028563925680048880L));
        m.put(BitKeyNode.getOrCreate(-3015645530815125382L),
                BitKeyNode.getOrCreate(-7522236176332023743L));
        m.put(BitKeyNode.getOrCreate(-3435537913451285598L),
                BitKeyNode.getOrCreate(498500140574631006L));
        m.put(BitKeyNode.getOrCreate(-6938014926563162680L),
                BitKeyNode.getOrCreate(1493344771614089634L));
        m.put(BitKeyNode.getOrCreate(-7523255082287089408L),
                BitKeyNode.getOrCreate(-3333832282453949096L));
        m.put(BitKeyNode.getOrCreate(-7606323192253785341L),
                BitKeyNode.getOrCreate(-8661652110282660650L));
        m.put(BitKeyNode.getOrCreate(-7357171094904609230L),
                BitKeyNode.getOrCreate(1798676293702490975L));
        m.put(BitKeyNode.getOrCreate(-4361126096375909945L),
                BitKeyNode.getOrCreate(-7251068308984416363L));
        m.put(BitKeyNode.getOrCreate(88341586007191377L),
                BitKeyNode.getOrCreate(6461709908484057441L));
        m.put(BitKeyNode.getOrCreate(717886122507931L),
                BitKeyNode.getOrCreate(-4008303002700090433L));
        m.put(BitKeyNode.getOrCreate(-8623739273854493024L),
                BitKeyNode.getOrCreate(4887812834972533923L));
        m.put(BitKeyNode.getOrCreate(-3572471058981296690L),
                BitKeyNode.getOrCreate(1492505635952969203L));
        m.put(BitKeyNode.getOrCreate(6775287115552694154L),
                BitKeyNode.getOrCreate(-9097675907569521185L));
        m.put(BitKeyNode.getOrCreate(4680084111724018430L),
                BitKeyNode.getOrCreate(-8651151773449782231L));
        m.put(BitKeyNode.getOrCreate(-4088115518025351413L),
                BitKeyNode.getOrCreate(6804228567596898681L));
        m.put(BitKeyNode.getOrCreate(-2883303925858836979L),
                BitKeyNode.getOrCreate(-3874903298741129464L));
        m.put(BitKeyNode.getOrCreate(5393479684216323968L),
                BitKeyNode.getOrCreate(682221792691973172L));
        m.put(BitKeyNode.getOrCreate(-3813654987360890813L),
                BitKeyNode.getOrCreate(-3360711156567041519L));
        m.put(BitKeyNode.getOrCreate(726103372295741321L),
                BitKeyNode.getOrCreate(1479990781476736909L));
        m.put(BitKeyNode.getOrCreate(-2978865115682123965L),
                BitKeyNode.getOrCreate(-7164228730168887474L));
        m.put(BitKeyNode.getOrCreate(121421289683031569L),
                BitKeyNode.getOrCreate(-7037754202807802736L));
        m.put(BitKeyNode.getOrCreate(-8174821069493434170L),
                BitKeyNode.getOrCreate(6222480309615655178L));
        m.put(BitKeyNode.getOrCreate(6649379942033638991L),
                BitKeyNode.getOrCreate(-9158548301194962277L));
        m.put(BitKeyNode.getOrCreate(-7277097891263577918L),
                BitKeyNode.getOrCreate(5434821575431229663L));
        m.put(BitKeyNode.getOrCreate(1428659682863507200L),
                BitKeyNode.getOrCreate(-3594877002682660257L));
        m.put(BitKeyNode.getOrCreate(-2449678359729163908L),
                BitKeyNode.getOrCreate(6671265927118527514L));
        m.put(BitKeyNode.getOrCreate(-7917926495222242226L),
                BitKeyNode.getOrCreate(-2779174154044996308L));
        m.put(BitKeyNode.getOrCreate(2084107120673151329L),
                BitKeyNode.getOrCreate(-8100638819764479130L));
        m.put(BitKeyNode.getOrCreate(-2747429811876282684L),
                BitKeyNode.getOrCreate(4680987496621318580L));
        m.put(BitKeyNode.getOrCreate(-2878579000817048257L),
                BitKeyNode.getOrCreate(-7370887075139116537L));
        m.put(BitKeyNode.getOrCreate(-4481712624578025452L),
                BitKeyNode.getOrCreate(5998975899532241918L));
        m.put(BitKeyNode.getOrCreate(615400346503162625L),
                BitKeyNode.getOrCreate(-7701930589203123060L));
        m.put(BitKeyNode.getOrCreate(1632667839631145714L),
                BitKeyNode.getOrCreate(-8198607399850073161L));
        m.put(BitKeyNode.getOrCreate(-7608383046917796992L),
                BitKeyNode.getOrCreate(-9146023482392927812L));
        m.put(BitKeyNode.getOrCreate(-2829317458951492169L),
                BitKeyNode.getOrCreate(-4079423023806480117L));
        m.put(BitKeyNode.getOrCreate(-4514328449285452726L),
                BitKeyNode.getOrCreate(5424152528677059055L));
        m.put(BitKeyNode.getOrCreate(-2570748476569161296L),
                BitKeyNode.getOrCreate(-2987277453876767874L));
        m.put(BitKeyNode.getOrCreate(2180901333142287234L),
                BitKeyNode.getOrCreate(6877291242141650643L));
        m.put(BitKeyNode.getOrCreate(1639247745730659007L),
                BitKeyNode.getOrCreate(-3438706793497841888L));
        m.put(BitKeyNode.getOrCreate(-8101114865507359751L),
                BitKeyNode.getOrCreate(-8785213195754388299L));
        m.put(BitKeyNode.getOrCreate(4933948046891589376L),
                BitKeyNode.getOrCreate(6327754579457328739L));
        m.put(BitKeyNode.getOrCreate(-4057199280333463538L),
                BitKeyNode.getOrCreate(6310207195133598227L));
        m.put(BitKeyNode.getOrCreate(-8193948945091790128L),
                BitKeyNode.getOrCreate(106139798291592245L));
        m.put(BitKeyNode.getOrCreate(-4202757830648708367L),
                BitKeyNode.getOrCreate(6570968009191968555L));
        m.put(BitKeyNode.getOrCreate(-7594630310593175441L),
                BitKeyNode.getOrCreate(-2396677063700925239L));
        m.put(BitKeyNode.getOrCreate(-8405686172325813179L),
                BitKeyNode.getOrCreate(-8056393574244775677L));
        m.put(BitKeyNode.getOrCreate(-3832833935002586410L),
                BitKeyNode.getOrCreate(-8185418633186047491L));
        m.put(BitKeyNode.getOrCreate(-3153372326931220053L),
                BitKeyNode.getOrCreate(-4511093546617531316L));
        m.put(BitKeyNode.getOrCreate(-3741933601710058662L),
                BitKeyNode.getOrCreate(5706702034753287091L));
        m.put(BitKeyNode.getOrCreate(5875553835434570204L),
                BitKeyNode.getOrCreate(-8461983718260114968L));
        m.put(BitKeyNode.getOrCreate(1404675750004802602L),
                BitKeyNode.getOrCreate(-4324650321214425950L));
        m.put(BitKeyNode.getOrCreate(-4019353795606901435L),
                BitKeyNode.getOrCreate(-7642138938664847749L));
        m.put(BitKeyNode.getOrCreate(-2479947649746878291L),
                BitKeyNode.getOrCreate(711197481872998414L));
        m.put(BitKeyNode.getOrCreate(6228180926935817035L),
                BitKeyNode.getOrCreate(339898855469193288L));
        m.put(BitKeyNode.getOrCreate(-4085370787102226376L),
                BitKeyNode.getOrCreate(-7615866974483321164L));
        m.put(BitKeyNode.getOrCreate(-4555298889644782619L),
                BitKeyNode.getOrCreate(6071537719162020511L));
        m.put(BitKeyNode.getOrCreate(1352848723122657348L),
                BitKeyNode.getOrCreate(3072218929889734L));
        m.put(BitKeyNode.getOrCreate(2140653011451301074L),
                BitKeyNode.getOrCreate(-8808633325995063823L));
        m.put(BitKeyNode.getOrCreate(-8307547595244146124L),
                BitKeyNode.getOrCreate(2222710609222271711L));
        m.put(BitKeyNode.getOrCreate(1215137757773703967L),
                BitKeyNode.getOrCreate(2270721741387247020L));
        m.put(BitKeyNode.getOrCreate(-3138245948584533679L),
                BitKeyNode.getOrCreate(1982142037077150170L));
        m.put(BitKeyNode.getOrCreate(-8490685184414944567L),
                BitKeyNode.getOrCreate(-7955635238008801313L));
        m.put(BitKeyNode.getOrCreate(835555558647507145L),
                BitKeyNode.getOrCreate(-3773202195236331715L));
        m.put(BitKeyNode.getOrCreate(1614136598528615298L),
                BitKeyNode.getOrCreate(-4108816766173584213L));
        m.put(BitKeyNode.getOrCreate(1546242145777449034L),
                BitKeyNode.getOrCreate(2151330489196241895L));
        m.put(BitKeyNode.getOrCreate(-7411523135052763584L),
                BitKeyNode.getOrCreate(552898274744706452L));
        m.put(BitKeyNode.getOrCreate(-2419046578922539777L),
                BitKeyNode.getOrCreate(112141732717629659L));
        m.put(BitKeyNode.getOrCreate(1686997180185563659L),
                BitKeyNode.getOrCreate(-9036700144594537386L));
        m.put(BitKeyNode.getOrCreate(-2604146067942192284L),
                BitKeyNode.getOrCreate(6603205235197879904L));
        m.put(BitKeyNode.getOrCreate(69118979981687295L),
                BitKeyNode.getOrCreate(5365082764744570089L));
        m.put(BitKeyNode.getOrCreate(-4181342101380875509L),
                BitKeyNode.getOrCreate(1874929114637844552L));
        m.put(BitKeyNode.getOrCreate(6037406145613369919L),
                BitKeyNode.getOrCreate(5289964919811615107L));
        m.put(BitKeyNode.getOrCreate(-2548088985108715562L),
                BitKeyNode.getOrCreate(1165115339073423253L));
        m.put(BitKeyNode.getOrCreate(4853187053229030915L),
                BitKeyNode.getOrCreate(6528137083129123633L));
        m.put(BitKeyNode.getOrCreate(-3570752152558801742L),
                BitKeyNode.getOrCreate(-7155559594646715422L));
        m.put(BitKeyNode.getOrCreate(6272957735455339247L),
                BitKeyNode.getOrCreate(1407778765180695863L));
        m.put(BitKeyNode.getOrCreate(5639602383160863854L),
                BitKeyNode.getOrCreate(224184237755653161L));
        m.put(BitKeyNode.getOrCreate(5224658594160666839L),
                BitKeyNode.getOrCreate(5498975540220574144L));
        m.put(BitKeyNode.getOrCreate(-4492157877379031298L),
                BitKeyNode.getOrCreate(5556842949524294773L));
        m.put(BitKeyNode.getOrCreate(6200108751495175184L),
                BitKeyNode.getOrCreate(5535474288437899263L));
        m.put(BitKeyNode.getOrCreate(-8414223381402650062L),
                BitKeyNode.getOrCreate(-3762470872980748330L));
        m.put(BitKeyNode.getOrCreate(-2569053241623823564L),
                BitKeyNode.getOrCreate(-3203328673312304165L));
        m.put(BitKeyNode.getOrCreate(4665940217470118485L),
                BitKeyNode.getOrCreate(-3150965071070072206L));
        m.put(BitKeyNode.getOrCreate(-9156151106066755423L),
                BitKeyNode.getOrCreate(5872706402794213581L));
        m.put(BitKeyNode.getOrCreate(6792908477534768290L),
                BitKeyNode.getOrCreate(-4285035311784148277L));
        m.put(BitKeyNode.getOrCreate(-3811226718885489040L),
                BitKeyNode.getOrCreate(161923454521167026L));
        m.put(BitKeyNode.getOrCreate(-4529219780726263569L),
                BitKeyNode.getOrCreate(-7431160014697150948L));
        m.put(BitKeyNode.getOrCreate(6853257519654666095L),
                BitKeyNode.getOrCreate(1958606885452261720L));
        m.put(BitKeyNode.getOrCreate(4927417297314087384L),
                BitKeyNode.getOrCreate(5277870085553895066L));
        m.put(BitKeyNode.getOrCreate(-8461212265335253419L),
                BitKeyNode.getOrCreate(678011107977061076L));
        m.put(BitKeyNode.getOrCreate(5857903752540189146L),
                BitKeyNode.getOrCreate(6232775969876414538L));
        m.put(BitKeyNode.getOrCreate(-4511886521464622642L),
                BitKeyNode.getOrCreate(5310523948142188613L));
        m.put(BitKeyNode.getOrCreate(-2685050647668582983L),
                BitKeyNode.getOrCreate(-8652661376390236003L));
        m.put(BitKeyNode.getOrCreate(6124701398568538083L),
                BitKeyNode.getOrCreate(6204255161673180872L));
        m.put(BitKeyNode.getOrCreate(6086764044901511288L),
                BitKeyNode.getOrCreate(1701698250038047933L));
        m.put(BitKeyNode.getOrCreate(-8615458387294772326L),
                BitKeyNode.getOrCreate(1334628823857707527L));
        m.put(BitKeyNode.getOrCreate(-9177584691224914177L),
                BitKeyNode.getOrCreate(5974640839073202206L));
        m.put(BitKeyNode.getOrCreate(-2402402174945563784L),
                BitKeyNode.getOrCreate(-8296727518105706816L));
        m.put(BitKeyNode.getOrCreate(-3754863427515095646L),
                BitKeyNode.getOrCreate(5389038700717981160L));
        m.put(BitKeyNode.getOrCreate(4896675631973356400L),
                BitKeyNode.getOrCreate(4706724778394046727L));
        m.put(BitKeyNode.getOrCreate(5597685770283937678L),
                BitKeyNode.getOrCreate(4876125212382539862L));
        m.put(BitKeyNode.getOrCreate(-3082771058825238296L),
                BitKeyNode.getOrCreate(-4141527097703600164L));
        m.put(BitKeyNode.getOrCreate(-4424592788447540532L),
                BitKeyNode.getOrCreate(-8989072072999729148L));
        m.put(BitKeyNode.getOrCreate(-8875937940087970410L),
                BitKeyNode.getOrCreate(6171873920930757657L));
        m.put(BitKeyNode.getOrCreate(-7021150877329566297L),
                BitKeyNode.getOrCreate(879564386443010460L));
        m.put(BitKeyNode.getOrCreate(-6936891487100706120L),
                BitKeyNode.getOrCreate(818577065270222557L));
        m.put(BitKeyNode.getOrCreate(1801997327743450779L),
                BitKeyNode.getOrCreate(-8649914957642221231L));
        m.put(BitKeyNode.getOrCreate(5103368628769830459L),
                BitKeyNode.getOrCreate(-8134074823235756497L));
        m.put(BitKeyNode.getOrCreate(-7026045429842954848L),
                BitKeyNode.getOrCreate(-7791311072710115454L));
        m.put(BitKeyNode.getOrCreate(1286211736417588355L),
                BitKeyNode.getOrCreate(-9053419297221697318L));
        m.put(BitKeyNode.getOrCreate(1821696998661811791L),
                BitKeyNode.getOrCreate(-7149464316389711698L));
        m.put(BitKeyNode.getOrCreate(5069621154256792795L),
                BitKeyNode.getOrCreate(6137958830281930812L));
        m.put(BitKeyNode.getOrCreate(-3046814394984883316L),
                BitKeyNode.getOrCreate(-8201763375818038985L));
        m.put(BitKeyNode.getOrCreate(442260683093745999L),
                BitKeyNode.getOrCreate(4920343041916815842L));
        m.put(BitKeyNode.getOrCreate(1651334367464892480L),
                BitKeyNode.getOrCreate(872596700745649043L));
        m.put(BitKeyNode.getOrCreate(-7156824392981990893L),
                BitKeyNode.getOrCreate(-3584993344747135723L));
        m.put(BitKeyNode.getOrCreate(1761918545118807409L),
                BitKeyNode.getOrCreate(168139740078271876L));
        m.put(BitKeyNode.getOrCreate(-3126125361872343574L),
                BitKeyNode.getOrCreate(6324124977350808904L));
        m.put(BitKeyNode.getOrCreate(5377358946490131261L),
                BitKeyNode.getOrCreate(-4559942699700519262L));
        m.put(BitKeyNode.getOrCreate(5403715028945708810L),
                BitKeyNode.getOrCreate(-2758878583923206267L));
        m.put(BitKeyNode.getOrCreate(-2468704105219438432L),
                BitKeyNode.getOrCreate(4705229131675548594L));
        m.put(BitKeyNode.getOrCreate(1617748496704356068L),
                BitKeyNode.getOrCreate(5570208799824723023L));
        m.put(BitKeyNode.getOrCreate(4881317587481710700L),
                BitKeyNode.getOrCreate(1938915859247115299L));
        m.put(BitKeyNode.getOrCreate(-8329071499526087619L),
                BitKeyNode.getOrCreate(-7419111463871290972L));
        m.put(BitKeyNode.getOrCreate(5395328893545456097L),
                BitKeyNode.getOrCreate(36983275330385188L));
        m.put(BitKeyNode.getOrCreate(239728432854484735L),
                BitKeyNode.getOrCreate(-4560622349245997820L));
        m.put(BitKeyNode.getOrCreate(-8906582261942002388L),
                BitKeyNode.getOrCreate(2147819085600789646L));
        m.put(BitKeyNode.getOrCreate(-4068985531307480438L),
                BitKeyNode.getOrCreate(-3077858005286176071L));
        m.put(BitKeyNode.getOrCreate(-2747680960437971771L),
                BitKeyNode.getOrCreate(1890506951853478103L));
        m.put(BitKeyNode.getOrCreate(-3145075833034993683L),
                BitKeyNode.getOrCreate(-4585632373062814627L));
        m.put(BitKeyNode.getOrCreate(4942033914321857575L),
                BitKeyNode.getOrCreate(-9200806630837750783L));
        m.put(BitKeyNode.getOrCreate(769920816742627859L),
                BitKeyNode.getOrCreate(-4605199667480157781L));
        m.put(BitKeyNode.getOrCreate(-8684939884165625200L),
                BitKeyNode.getOrCreate(-2401234430189461566L));
        m.put(BitKeyNode.getOrCreate(-8967769141634579394L),
                BitKeyNode.getOrCreate(2125794323761004172L));
        m.put(BitKeyNode.getOrCreate(-3503948224176996638L),
                BitKeyNode.getOrCreate(-7045265846034824887L));
        m.put(BitKeyNode.getOrCreate(-8470936556668193560L),
                BitKeyNode.getOrCreate(-3096328286662634806L));
        m.put(BitKeyNode.getOrCreate(-4193307885285355603L),
                BitKeyNode.getOrCreate(5568357995265515880L));
        m.put(BitKeyNode.getOrCreate(-3000030268644510927L),
                BitKeyNode.getOrCreate(6093875212903695789L));
        m.put(BitKeyNode.getOrCreate(-2958225262058532294L),
                BitKeyNode.getOrCreate(5760975042573639759L));
        m.put(BitKeyNode.getOrCreate(-8194825051217071867L),
                BitKeyNode.getOrCreate(-4456933465705224689L));
        m.put(BitKeyNode.getOrCreate(-3667265837972785973L),
                BitKeyNode.getOrCreate(-8989524946618142692L));
        m.put(BitKeyNode.getOrCreate(-7628144991292926064L),
                BitKeyNode.getOrCreate(-9200263158272813085L));
        m.put(BitKeyNode.getOrCreate(690786562039486838L),
                BitKeyNode.getOrCreate(-3926973407197307674L));
        m.put(BitKeyNode.getOrCreate(4747040033314291683L),
                BitKeyNode.getOrCreate(6783888207465321327L));
        m.put(BitKeyNode.getOrCreate(-8654731224314158985L),
                BitKeyNode.getOrCreate(-8141834260883655148L));
        m.put(BitKeyNode.getOrCreate(5117851268645885798L),
                BitKeyNode.getOrCreate(-7665270877334378120L));
        m.put(BitKeyNode.getOrCreate(4831214813256963419L),
                BitKeyNode.getOrCreate(-3881496824170806019L));
        m.put(BitKeyNode.getOrCreate(-7170149476345110852L),
                BitKeyNode.getOrCreate(-7345022773787760499L));
        m.put(BitKeyNode.getOrCreate(-4176401601524914965L),
                BitKeyNode.getOrCreate(-2773335345026881303L));
        m.put(BitKeyNode.getOrCreate(6131902624208071801L),
                BitKeyNode.getOrCreate(6209286443105605455L));
        m.put(BitKeyNode.getOrCreate(-3808980426750584896L),
                BitKeyNode.getOrCreate(6648707266201934762L));
        m.put(BitKeyNode.getOrCreate(-8170992594395651329L),
                BitKeyNode.getOrCreate(6125814324726308028L));
        m.put(BitKeyNode.getOrCreate(1196235126699066501L),
                BitKeyNode.getOrCreate(-8602154607593513159L));
        m.put(BitKeyNode.getOrCreate(-7753230820247500663L),
                BitKeyNode.getOrCreate(-3983519421457200625L));
        m.put(BitKeyNode.getOrCreate(2127276049262611291L),
                BitKeyNode.getOrCreate(4786038084261552923L));
        m.put(BitKeyNode.getOrCreate(-3781047930021834011L),
                BitKeyNode.getOrCreate(-3496043528059075748L));
        m.put(BitKeyNode.getOrCreate(2164814936276770036L),
                BitKeyNode.getOrCreate(-7796850006112023795L));
        m.put(BitKeyNode.getOrCreate(4787710265867155685L),
                BitKeyNode.getOrCreate(1417009575963541163L));
        m.put(BitKeyNode.getOrCreate(-8815232032793627290L),
                BitKeyNode.getOrCreate(-8964610051406241300L));
        m.put(BitKeyNode.getOrCreate(-2534041677966864401L),
                BitKeyNode.getOrCreate(-2668638494220250882L));
        m.put(BitKeyNode.getOrCreate(2294753113050233758L),
                BitKeyNode.getOrCreate(4875452275813752874L));
        m.put(BitKeyNode.getOrCreate(173071005108129217L),
                BitKeyNode.getOrCreate(451769591548191756L));
        m.put(BitKeyNode.getOrCreate(-8868905702038423025L),
                BitKeyNode.getOrCreate(1173790969924022961L));
        m.put(BitKeyNode.getOrCreate(1823294882247887786L),
                BitKeyNode.getOrCreate(5748043070209323011L));
        m.put(BitKeyNode.getOrCreate(-7212140538261355164L),
                BitKeyNode.getOrCreate(5660302680118274182L));
        m.put(BitKeyNode.getOrCreate(-7007048652843609896L),
                BitKeyNode.getOrCreate(568057004436674167L));
        m.put(BitKeyNode.getOrCreate(6008572462269751832L),
                BitKeyNode.getOrCreate(-2486052894921898282L));
        m.put(BitKeyNode.getOrCreate(5000503884555336347L),
                BitKeyNode.getOrCreate(5954167091147986919L));
        m.put(BitKeyNode.getOrCreate(-2595247811432211778L),
                BitKeyNode.getOrCreate(-2979275977947367536L));
        m.put(BitKeyNode.getOrCreate(-3503116186638669244L),
                BitKeyNode.getOrCreate(-2606762246631780233L));
        m.put(BitKeyNode.getOrCreate(-4011923772050397190L),
                BitKeyNode.getOrCreate(718140846925204668L));
        m.put(BitKeyNode.getOrCreate(5531553504384289471L),
                BitKeyNode.getOrCreate(-2777568420061929733L));
        m.put(BitKeyNode.getOrCreate(5103227524682580596L),
                BitKeyNode.getOrCreate(-7465048520874294091L));
        m.put(BitKeyNode.getOrCreate(398524161821635872L),
                BitKeyNode.getOrCreate(5014088002892843932L));
        m.put(BitKeyNode.getOrCreate(-4045984368963989157L),
                BitKeyNode.getOrCreate(-7189980542077413368L));
        m.put(BitKeyNode.getOrCreate(-3076906104817811175L),
                BitKeyNode.getOrCreate(1266250738813178199L));
        m.put(BitKeyNode.getOrCreate(5668968480778206947L),
                BitKeyNode.getOrCreate(4974937880893554020L));
        m.put(BitKeyNode.getOrCreate(5064455867695597263L),
                BitKeyNode.getOrCreate(6743779989499379134L));
        m.put(BitKeyNode.getOrCreate(-2851750705923749945L),
                BitKeyNode.getOrCreate(6228278831463742785L));
        m.put(BitKeyNode.getOrCreate(6514209189009748773L),
                BitKeyNode.getOrCreate(3447493732688646L));
        m.put(BitKeyNode.getOrCreate(-7943542532395852815L),
                BitKeyNode.getOrCreate(-8631544626768987424L));
        m.put(BitKeyNode.getOrCreate(-3899333321553397796L),
                BitKeyNode.getOrCreate(1950504826761366331L));
        m.put(BitKeyNode.getOrCreate(5572928452106495022L),
                BitKeyNode.getOrCreate(1804252439217167031L));
        m.put(BitKeyNode.getOrCreate(-8675015865872741584L),
                BitKeyNode.getOrCreate(-3943199846355131474L));
        m.put(BitKeyNode.getOrCreate(-4294123240928500034L),
                BitKeyNode.getOrCreate(493440200758275430L));
        m.put(BitKeyNode.getOrCreate(2258136110550955251L),
                BitKeyNode.getOrCreate(858378003285940069L));
        m.put(BitKeyNode.getOrCreate(560096523278724004L),
                BitKeyNode.getOrCreate(4650081801526586650L));
        m.put(BitKeyNode.getOrCreate(5533157003732489141L),
                BitKeyNode.getOrCreate(285365982324274189L));
        m.put(BitKeyNode.getOrCreate(5732295929665954833L),
                BitKeyNode.getOrCreate(5782035575679662802L));
        m.put(BitKeyNode.getOrCreate(-3812158546026336804L),
                BitKeyNode.getOrCreate(-2867285629713214527L));
        m.put(BitKeyNode.getOrCreate(5071005883470657060L),
                BitKeyNode.getOrCreate(956427318459137434L));
        m.put(BitKeyNode.getOrCreate(508470750519900161L),
                BitKeyNode.getOrCreate(-8370551151259593452L));
        m.put(BitKeyNode.getOrCreate(5178444128851382169L),
                BitKeyNode.getOrCreate(12770925889963420L));
        m.put(BitKeyNode.getOrCreate(-2654462961457019317L),
                BitKeyNode.getOrCreate(6003434723107654096L));
        m.put(BitKeyNode.getOrCreate(-2554539402862807660L),
                BitKeyNode.getOrCreate(-9097253457646626682L));
        m.put(BitKeyNode.getOrCreate(461186764673987708L),
                BitKeyNode.getOrCreate(-3635837589743069607L));
        m.put(BitKeyNode.getOrCreate(-4524234392761003120L),
                BitKeyNode.getOrCreate(1403916872011986499L));
        m.put(BitKeyNode.getOrCreate(-7604560081453380531L),
                BitKeyNode.getOrCreate(1307364351831997788L));
        m.put(BitKeyNode.getOrCreate(-7308348949882797405L),
                BitKeyNode.getOrCreate(-9043030657363127888L));
        m.put(BitKeyNode.getOrCreate(5366020090455455940L),
                BitKeyNode.getOrCreate(5463373958738016166L));
        m.put(BitKeyNode.getOrCreate(-9041267579029440168L),
                BitKeyNode.getOrCreate(-7652838847076001911L));
        m.put(BitKeyNode.getOrCreate(150268456086601812L),
                BitKeyNode.getOrCreate(908187985170799597L));
        m.put(BitKeyNode.getOrCreate(6105679216969615092L),
                BitKeyNode.getOrCreate(-2351628539563823807L));
        m.put(BitKeyNode.getOrCreate(-3665087411859710508L),
                BitKeyNode.getOrCreate(1416307286260350846L));
        m.put(BitKeyNode.getOrCreate(6849388718254731995L),
                BitKeyNode.getOrCreate(-7560793042329852197L));
        m.put(BitKeyNode.getOrCreate(2190708830688821574L),
                BitKeyNode.getOrCreate(-4237929569434155275L));
        m.put(BitKeyNode.getOrCreate(5561045308690247178L),
                BitKeyNode.getOrCreate(-3575237681806244945L));
        m.put(BitKeyNode.getOrCreate(-8573520077395616046L),
                BitKeyNode.getOrCreate(-3310712187480936429L));
        m.put(BitKeyNode.getOrCreate(1957455266434701818L),
                BitKeyNode.getOrCreate(-8527321832878604618L));
        m.put(BitKeyNode.getOrCreate(978633879669453296L),
                BitKeyNode.getOrCreate(565458484573247959L));
        m.put(BitKeyNode.getOrCreate(13528297443105274L),
                BitKeyNode.getOrCreate(-3356301150191687928L));
        m.put(BitKeyNode.getOrCreate(1253378883184955161L),
                BitKeyNode.getOrCreate(4707428115267428536L));
        m.put(BitKeyNode.getOrCreate(860803352431842577L),
                BitKeyNode.getOrCreate(5503586979249370258L));
        m.put(BitKeyNode.getOrCreate(6452537130921506134L),
                BitKeyNode.getOrCreate(4781518734919945836L));
        m.put(BitKeyNode.getOrCreate(-4067677981150558620L),
                BitKeyNode.getOrCreate(1497537503886744554L));
        m.put(BitKeyNode.getOrCreate(-3694888410305001050L),
                BitKeyNode.getOrCreate(-3791005552345345876L));
        m.put(BitKeyNode.getOrCreate(-7599934229237629023L),
                BitKeyNode.getOrCreate(-6966806807570241702L));
        m.put(BitKeyNode.getOrCreate(-8253497005936763878L),
                BitKeyNode.getOrCreate(5198415606224893481L));
        m.put(BitKeyNode.getOrCreate(731917570689233007L),
                BitKeyNode.getOrCreate(-6919703801865890465L));
        m.put(BitKeyNode.getOrCreate(6806068566274954257L),
                BitKeyNode.getOrCreate(-8232557558228867156L));
        m.put(BitKeyNode.getOrCreate(4714761135154928506L),
                BitKeyNode.getOrCreate(-7367744908223159080L));
        m.put(BitKeyNode.getOrCreate(5389844182959629472L),
                BitKeyNode.getOrCreate(-2688098883724670056L));
        m.put(BitKeyNode.getOrCreate(5628826966848522965L),
                BitKeyNode.getOrCreate(1539929238116359986L));
        m.put(BitKeyNode.getOrCreate(-2440460390187949939L),
                BitKeyNode.getOrCreate(-2926414151379050443L));
        m.put(BitKeyNode.getOrCreate(-8514377995791375282L),
                BitKeyNode.getOrCreate(-8762763431699283638L));
        m.put(BitKeyNode.getOrCreate(-8314585858777599576L),
                BitKeyNode.getOrCreate(-2767621067744684459L));
        m.put(BitKeyNode.getOrCreate(-3975960448349719983L),
                BitKeyNode.getOrCreate(4740227512307980473L));
        m.put(BitKeyNode.getOrCreate(2278519105614295780L),
                BitKeyNode.getOrCreate(-3991152359761252221L));
        m.put(BitKeyNode.getOrCreate(964292396150147647L),
                BitKeyNode.getOrCreate(-4544058517827869205L));
        m.put(BitKeyNode.getOrCreate(5422499162028062126L),
                BitKeyNode.getOrCreate(692917885972888730L));
        m.put(BitKeyNode.getOrCreate(-7543350186420574179L),
                BitKeyNode.getOrCreate(722388688966360306L));
        m.put(BitKeyNode.getOrCreate(-4591204861618246346L),
                BitKeyNode.getOrCreate(-8008103962208278597L));
        m.put(BitKeyNode.getOrCreate(-7483578426390915102L),
                BitKeyNode.getOrCreate(-8633073590916884332L));
        m.put(BitKeyNode.getOrCreate(5855926830889344179L),
                BitKeyNode.getOrCreate(-2696657682136481523L));
        m.put(BitKeyNode.getOrCreate(229853801687198466L),
                BitKeyNode.getOrCreate(5822673369864094871L));
        m.put(BitKeyNode.getOrCreate(5048992906230155093L),
                BitKeyNode.getOrCreate(-4019917983764190175L));
        m.put(BitKeyNode.getOrCreate(6628691022885954645L),
                BitKeyNode.getOrCreate(5678319026476558802L));
        m.put(BitKeyNode.getOrCreate(6155733242032830540L),
                BitKeyNode.getOrCreate(-7216366559587138525L));
        m.put(BitKeyNode.getOrCreate(5535075295775968814L),
                BitKeyNode.getOrCreate(6673403673409154349L));
        m.put(BitKeyNode.getOrCreate(6785084147917095341L),
                BitKeyNode.getOrCreate(-8704489408906201539L));
        m.put(BitKeyNode.getOrCreate(-9092355016820674998L),
                BitKeyNode.getOrCreate(5706713407425462687L));
        m.put(BitKeyNode.getOrCreate(-4434824341057645551L),
                BitKeyNode.getOrCreate(282190821261719002L));
        m.put(BitKeyNode.getOrCreate(-7181444483469059931L),
                BitKeyNode.getOrCreate(-7743038785231803019L));
        m.put(BitKeyNode.getOrCreate(4715939206525048268L),
                BitKeyNode.getOrCreate(5969139130520371652L));
        m.put(BitKeyNode.getOrCreate(1885501018539035248L),
                BitKeyNode.getOrCreate(-2330335870369793823L));
        m.put(BitKeyNode.getOrCreate(-3685987366930305641L),
                BitKeyNode.getOrCreate(-2740973617610413448L));
        m.put(BitKeyNode.getOrCreate(6121096699129407357L),
                BitKeyNode.getOrCreate(-7043199626799947683L));
        m.put(BitKeyNode.getOrCreate(2202960404790871383L),
                BitKeyNode.getOrCreate(-7563579665611411650L));
        m.put(BitKeyNode.getOrCreate(6599002634252640102L),
                BitKeyNode.getOrCreate(6839714433836742363L));
        m.put(BitKeyNode.getOrCreate(5738082662350038895L),
                BitKeyNode.getOrCreate(-8770440486599311240L));
        m.put(BitKeyNode.getOrCreate(1892540179522985510L),
                BitKeyNode.getOrCreate(-3249818329054332481L));
        m.put(BitKeyNode.getOrCreate(642915726244631945L),
                BitKeyNode.getOrCreate(-6942611949693351537L));
        m.put(BitKeyNode.getOrCreate(6248465044040104778L),
                BitKeyNode.getOrCreate(217245630041159047L));
        m.put(BitKeyNode.getOrCreate(-8237278751545657605L),
                BitKeyNode.getOrCreate(-2345396777682437282L));
        m.put(BitKeyNode.getOrCreate(1114619675542761493L),
                BitKeyNode.getOrCreate(-3092037706025499528L));
        m.put(BitKeyNode.getOrCreate(-2375767225824369683L),
                BitKeyNode.getOrCreate(-8169884710169706475L));
        m.put(BitKeyNode.getOrCreate(-3873904657198762255L),
                BitKeyNode.getOrCreate(-3792901940757585432L));
        m.put(BitKeyNode.getOrCreate(-2500333052846929330L),
                BitKeyNode.getOrCreate(-2784991393563596479L));
        m.put(BitKeyNode.getOrCreate(-3271768991699307151L),
                BitKeyNode.getOrCreate(1608240539685520037L));
        m.put(BitKeyNode.getOrCreate(-8079494092591117943L),
                BitKeyNode.getOrCreate(-3050139823204106792L));
        m.put(BitKeyNode.getOrCreate(2186653891071665282L),
                BitKeyNode.getOrCreate(1010330260532965335L));
        m.put(BitKeyNode.getOrCreate(5628602399076445449L),
                BitKeyNode.getOrCreate(-8813759188555728494L));
        m.put(BitKeyNode.getOrCreate(-4592515753855485209L),
                BitKeyNode.getOrCreate(-3674136420094958326L));
        m.put(BitKeyNode.getOrCreate(-8299984908274382792L),
                BitKeyNode.getOrCreate(5187646785617217842L));
        m.put(BitKeyNode.getOrCreate(1630778526071944725L),
                BitKeyNode.getOrCreate(-7250892575156893425L));
        m.put(BitKeyNode.getOrCreate(-7519173888315936560L),
                BitKeyNode.getOrCreate(-8342445823189304474L));
        m.put(BitKeyNode.getOrCreate(5085088257715325397L),
                BitKeyNode.getOrCreate(-7356682781340044507L));
        m.put(BitKeyNode.getOrCreate(-8057087185747112695L),
                BitKeyNode.getOrCreate(945617582323466731L));
        m.put(BitKeyNode.getOrCreate(-8066481590514022980L),
                BitKeyNode.getOrCreate(-3243423940130586607L));
        m.put(BitKeyNode.getOrCreate(6028201965278945306L),
                BitKeyNode.getOrCreate(-7149815193796719226L));
        m.put(BitKeyNode.getOrCreate(4955569233956697251L),
                BitKeyNode.getOrCreate(6212931774777434069L));
        m.put(BitKeyNode.getOrCreate(1079263263504620317L),
                BitKeyNode.getOrCreate(-3963113654571695920L));
        m.put(BitKeyNode.getOrCreate(5430430034458794643L),
                BitKeyNode.getOrCreate(6083720499893347564L));
        m.put(BitKeyNode.getOrCreate(-3524877787848013930L),
                BitKeyNode.getOrCreate(-8073542850642573746L));
        m.put(BitKeyNode.getOrCreate(-3170014703201441852L),
                BitKeyNode.getOrCreate(949118886684233060L));
        m.put(BitKeyNode.getOrCreate(-3495976751704792755L),
                BitKeyNode.getOrCreate(5826536594837327414L));
        m.put(BitKeyNode.getOrCreate(-3921850111095746091L),
                BitKeyNode.getOrCreate(6223799028010577786L));
        m.put(BitKeyNode.getOrCreate(-2489483239633444874L),
                BitKeyNode.getOrCreate(-7961889407219192297L));
        m.put(BitKeyNode.getOrCreate(5802662476066178570L),
                BitKeyNode.getOrCreate(1640955462321595730L));
        m.put(BitKeyNode.getOrCreate(1992562396274743552L),
                BitKeyNode.getOrCreate(250316005616645469L));
        m.put(BitKeyNode.getOrCreate(-4491221699754938038L),
                BitKeyNode.getOrCreate(1893284471063928895L));
        m.put(BitKeyNode.getOrCreate(-8826861078592241236L),
                BitKeyNode.getOrCreate(1689250290035060683L));
        m.put(BitKeyNode.getOrCreate(2075260267593405157L),
                BitKeyNode.getOrCreate(-8729749713501547875L));
        m.put(BitKeyNode.getOrCreate(1686196008280689452L),
                BitKeyNode.getOrCreate(-7047650221985969040L));
        m.put(BitKeyNode.getOrCreate(-2698877329977638415L),
                BitKeyNode.getOrCreate(4968398160850213770L));
        m.put(BitKeyNode.getOrCreate(6740910539079476088L),
                BitKeyNode.getOrCreate(5007286666803895060L));
        m.put(BitKeyNode.getOrCreate(951781867934288345L),
                BitKeyNode.getOrCreate(361836022256308858L));
        m.put(BitKeyNode.getOrCreate(5407888349757737940L),
                BitKeyNode.getOrCreate(1651476102664824760L));
        m.put(BitKeyNode.getOrCreate(1523371845589735556L),
                BitKeyNode.getOrCreate(-7299337950948757220L));
        m.put(BitKeyNode.getOrCreate(-3209150915506915337L),
                BitKeyNode.getOrCreate(-3196534044732675443L));
        m.put(BitKeyNode.getOrCreate(6448602855420811187L),
                BitKeyNode.getOrCreate(1113102952345842239L));
        m.put(BitKeyNode.getOrCreate(6905403974747180560L),
                BitKeyNode.getOrCreate(-7978009050913275237L));
        m.put(BitKeyNode.getOrCreate(6019083766783612648L),
                BitKeyNode.getOrCreate(291883346249855286L));
        m.put(BitKeyNode.getOrCreate(941378050477034157L),
                BitKeyNode.getOrCreate(962812302849894368L));
        m.put(BitKeyNode.getOrCreate(-3849382010870419598L),
                BitKeyNode.getOrCreate(4725795724405905890L));
        m.put(BitKeyNode.getOrCreate(-2816958346507926184L),
                BitKeyNode.getOrCreate(-7366564303238261864L));
        m.put(BitKeyNode.getOrCreate(5213572084253789800L),
                BitKeyNode.getOrCreate(1921938619529836029L));
        m.put(BitKeyNode.getOrCreate(-2401942848264433621L),
                BitKeyNode.getOrCreate(-8403602834865263281L));
        m.put(BitKeyNode.getOrCreate(-3724686418518987442L),
                BitKeyNode.getOrCreate(6465414025308176112L));
        m.put(BitKeyNode.getOrCreate(1991149289322070216L),
                BitKeyNode.getOrCreate(1564417094910598092L));
        m.put(BitKeyNode.getOrCreate(-8747232849452478856L),
                BitKeyNode.getOrCreate(-8893314525043222920L));
        m.put(BitKeyNode.getOrCreate(-8681333296113233731L),
                BitKeyNode.getOrCreate(4846302731222397248L));
        m.put(BitKeyNode.getOrCreate(-3907562400510027241L),
                BitKeyNode.getOrCreate(-7307642894135705701L));
        m.put(BitKeyNode.getOrCreate(-8277524782002433048L),
                BitKeyNode.getOrCreate(5002956898821470251L));
        m.put(BitKeyNode.getOrCreate(4690271936216078729L),
                BitKeyNode.getOrCreate(-2881026260430660711L));
        m.put(BitKeyNode.getOrCreate(-3750484897468228447L),
                BitKeyNode.getOrCreate(-3533034214034279750L));
        m.put(BitKeyNode.getOrCreate(-7147026243465052592L),
                BitKeyNode.getOrCreate(1899561839880087567L));
        m.put(BitKeyNode.getOrCreate(5394021436339454490L),
                BitKeyNode.getOrCreate(-8910706665366069999L));
        m.put(BitKeyNode.getOrCreate(-7787118581559945086L),
                BitKeyNode.getOrCreate(976993731373056546L));
        m.put(BitKeyNode.getOrCreate(-8394553456847066224L),
                BitKeyNode.getOrCreate(-8172721507359942821L));
        m.put(BitKeyNode.getOrCreate(613532706190424205L),
                BitKeyNode.getOrCreate(-9124635806392842841L));
        m.put(BitKeyNode.getOrCreate(-8482612368270684184L),
                BitKeyNode.getOrCreate(-4268272269846216591L));
        m.put(BitKeyNode.getOrCreate(-4421729324687899543L),
                BitKeyNode.getOrCreate(-7869178851664420392L));
        m.put(BitKeyNode.getOrCreate(1854378051215040197L),
                BitKeyNode.getOrCreate(-7115239187721999427L));
        m.put(BitKeyNode.getOrCreate(6389369672786147467L),
                BitKeyNode.getOrCreate(1180610528219007462L));
        m.put(BitKeyNode.getOrCreate(5133069538643301686L),
                BitKeyNode.getOrCreate(-7531636400598061475L));
        m.put(BitKeyNode.getOrCreate(1920193050983094422L),
                BitKeyNode.getOrCreate(-2314548076304813131L));
        m.put(BitKeyNode.getOrCreate(-9054846951489498119L),
                BitKeyNode.getOrCreate(1941136296735749386L));
        m.put(BitKeyNode.getOrCreate(5803290146597890573L),
                BitKeyNode.getOrCreate(-7863962457197999500L));
        m.put(BitKeyNode.getOrCreate(2184272564057966425L),
                BitKeyNode.getOrCreate(942248870020742676L));
        m.put(BitKeyNode.getOrCreate(5686886014956561292L),
                BitKeyNode.getOrCreate(930444771582915899L));
        m.put(BitKeyNode.getOrCreate(-8026598793182279491L),
                BitKeyNode.getOrCreate(-2310040371998229700L));
        m.put(BitKeyNode.getOrCreate(-8237550499968354873L),
                BitKeyNode.getOrCreate(-9044449981237257297L));
        m.put(BitKeyNode.getOrCreate(2124092224195565652L),
                BitKeyNode.getOrCreate(1929930422845356225L));
        m.put(BitKeyNode.getOrCreate(-2669667177947270872L),
                BitKeyNode.getOrCreate(-9017499199347106277L));
        m.put(BitKeyNode.getOrCreate(5569453692571169456L),
                BitKeyNode.getOrCreate(-8482264623427805609L));
        m.put(BitKeyNode.getOrCreate(14832926166923047L),
                BitKeyNode.getOrCreate(248102133730679574L));
        m.put(BitKeyNode.getOrCreate(5877451362305664351L),
                BitKeyNode.getOrCreate(1996785981094971844L));
        m.put(BitKeyNode.getOrCreate(5474938040150494040L),
                BitKeyNode.getOrCreate(613011983240547636L));
        m.put(BitKeyNode.getOrCreate(6227229183420379587L),
                BitKeyNode.getOrCreate(-4139664987467233707L));
        m.put(BitKeyNode.getOrCreate(-3830358053281878006L),
                BitKeyNode.getOrCreate(5015736906265319294L));
        m.put(BitKeyNode.getOrCreate(2250813615695397257L),
                BitKeyNode.getOrCreate(-4522209827175834262L));
        m.put(BitKeyNode.getOrCreate(430956037368922860L),
                BitKeyNode.getOrCreate(-2418842312469108486L));
        m.put(BitKeyNode.getOrCreate(1391619721477675185L),
                BitKeyNode.getOrCreate(-7493974348558193679L));
        m.put(BitKeyNode.getOrCreate(-4550738215561746977L),
                BitKeyNode.getOrCreate(-4000363101208241611L));
        m.put(BitKeyNode.getOrCreate(-3620212420212530423L),
                BitKeyNode.getOrCreate(5185131261235951753L));
        m.put(BitKeyNode.getOrCreate(1557021200807138996L),
                BitKeyNode.getOrCreate(6755081860250032294L));
        m.put(BitKeyNode.getOrCreate(-8505053524949105171L),
                BitKeyNode.getOrCreate(-3031530792572499831L));
        m.put(BitKeyNode.getOrCreate(322721050954515620L),
                BitKeyNode.getOrCreate(-7286802358623906029L));
        m.put(BitKeyNode.getOrCreate(-4322357109753034607L),
                BitKeyNode.getOrCreate(1113570056350586770L));
        m.put(BitKeyNode.getOrCreate(6359814944668507209L),
                BitKeyNode.getOrCreate(1720252752275600419L));
        m.put(BitKeyNode.getOrCreate(-8716302441701570756L),
                BitKeyNode.getOrCreate(-8281154889484240969L));
        m.put(BitKeyNode.getOrCreate(925611010381347621L),
                BitKeyNode.getOrCreate(6561659552758285114L));
        m.put(BitKeyNode.getOrCreate(5750262854402173792L),
                BitKeyNode.getOrCreate(-2890217609545498069L));
        m.put(BitKeyNode.getOrCreate(5974782458710303900L),
                BitKeyNode.getOrCreate(1408901705353843369L));
        m.put(BitKeyNode.getOrCreate(-4334514629452973930L),
                BitKeyNode.getOrCreate(5160020314038764060L));
        m.put(BitKeyNode.getOrCreate(1431097838833639750L),
                BitKeyNode.getOrCreate(-8760950575656703745L));
        m.put(BitKeyNode.getOrCreate(-4096097019644585688L),
                BitKeyNode.getOrCreate(-2884711040883659886L));
        m.put(BitKeyNode.getOrCreate(-7968991249814724787L),
                BitKeyNode.getOrCreate(5720489544103469327L));
        m.put(BitKeyNode.getOrCreate(5700685929220248953L),
                BitKeyNode.getOrCreate(1863855239487596480L));
        m.put(BitKeyNode.getOrCreate(6328814315418736648L),
                BitKeyNode.getOrCreate(981351730093646585L));
        m.put(BitKeyNode.getOrCreate(-3392477593617387442L),
                BitKeyNode.getOrCreate(6834459377987475495L));
        m.put(BitKeyNode.getOrCreate(-2538866133213882678L),
                BitKeyNode.getOrCreate(6070893360259153853L));
        m.put(BitKeyNode.getOrCreate(6406922112680546740L),
                BitKeyNode.getOrCreate(-3441432256290675265L));
        m.put(BitKeyNode.getOrCreate(-8082823495910780720L),
                BitKeyNode.getOrCreate(6389990397731516398L));
        m.put(BitKeyNode.getOrCreate(963485077833401297L),
                BitKeyNode.getOrCreate(-7446219708432842740L));
        m.put(BitKeyNode.getOrCreate(773154611441892263L),
                BitKeyNode.getOrCreate(5549282864542975111L));
        m.put(BitKeyNode.getOrCreate(-2899619212049455393L),
                BitKeyNode.getOrCreate(-8889898943291710582L));
        m.put(BitKeyNode.getOrCreate(355032954159115142L),
                BitKeyNode.getOrCreate(-4593878913802202678L));
        m.put(BitKeyNode.getOrCreate(-2480831074808999641L),
                BitKeyNode.getOrCreate(-7262449308351796090L));
        m.put(BitKeyNode.getOrCreate(6027520653028651076L),
                BitKeyNode.getOrCreate(-3426773008171585764L));
        m.put(BitKeyNode.getOrCreate(5145373558651661166L),
                BitKeyNode.getOrCreate(-3368333996560618798L));
        m.put(BitKeyNode.getOrCreate(903811756933511304L),
                BitKeyNode.getOrCreate(1720772824275078025L));
        m.put(BitKeyNode.getOrCreate(-8714516150559946592L),
                BitKeyNode.getOrCreate(-8500727772275017295L));
        m.put(BitKeyNode.getOrCreate(-8278520817955894222L),
                BitKeyNode.getOrCreate(-7087221200899994810L));
        m.put(BitKeyNode.getOrCreate(6433088940090530442L),
                BitKeyNode.getOrCreate(-4381461156315961686L));
        m.put(BitKeyNode.getOrCreate(-3942264271004327904L),
                BitKeyNode.getOrCreate(-7753894946184989277L));
        m.put(BitKeyNode.getOrCreate(4770975129826513803L),
                BitKeyNode.getOrCreate(5761952348546872247L));
        m.put(BitKeyNode.getOrCreate(822584497651746852L),
                BitKeyNode.getOrCreate(-3908798512036292811L));
        m.put(BitKeyNode.getOrCreate(5038230170599680939L),
                BitKeyNode.getOrCreate(5601300879046018422L));
        m.put(BitKeyNode.getOrCreate(6406743571969760373L),
                BitKeyNode.getOrCreate(-4255020751522420541L));
        m.put(BitKeyNode.getOrCreate(-8224378543122772603L),
                BitKeyNode.getOrCreate(-7855285571009417120L));
        m.put(BitKeyNode.getOrCreate(1487628052406485503L),
                BitKeyNode.getOrCreate(575520680061203694L));
        m.put(BitKeyNode.getOrCreate(6552152311097455374L),
                BitKeyNode.getOrCreate(6776353185671126846L));
        m.put(BitKeyNode.getOrCreate(4804403290054760449L),
                BitKeyNode.getOrCreate(4934263009476599664L));
        m.put(BitKeyNode.getOrCreate(617916226504957337L),
                BitKeyNode.getOrCreate(759673627340364896L));
        m.put(BitKeyNode.getOrCreate(-2849803737447295023L),
                BitKeyNode.getOrCreate(1098541564981777946L));
        m.put(BitKeyNode.getOrCreate(4946633230790476667L),
                BitKeyNode.getOrCreate(-7367961227490825090L));
        m.put(BitKeyNode.getOrCreate(4980090923537851548L),
                BitKeyNode.getOrCreate(75706681019593873L));
        m.put(BitKeyNode.getOrCreate(-7143253473830464661L),
                BitKeyNode.getOrCreate(6395451978460240819L));
        m.put(BitKeyNode.getOrCreate(1018550547419007430L),
                BitKeyNode.getOrCreate(598078632391173017L));
        m.put(BitKeyNode.getOrCreate(5739563307201465458L),
                BitKeyNode.getOrCreate(-8029964058461854888L));
        m.put(BitKeyNode.getOrCreate(-7496135359498324294L),
                BitKeyNode.getOrCreate(4779657901223007636L));
        m.put(BitKeyNode.getOrCreate(4775579704435990683L),
                BitKeyNode.getOrCreate(-2829685734605510254L));
        m.put(BitKeyNode.getOrCreate(4672232981540648222L),
                BitKeyNode.getOrCreate(-3237376308762422765L));
        m.put(BitKeyNode.getOrCreate(6755931252849200899L),
                BitKeyNode.getOrCreate(2085125156984292415L));
        m.put(BitKeyNode.getOrCreate(1991243142740732181L),
                BitKeyNode.getOrCreate(-3476119889021084169L));
        m.put(BitKeyNode.getOrCreate(-2961958304096095899L),
                BitKeyNode.getOrCreate(5222153809172150449L));
        m.put(BitKeyNode.getOrCreate(5418336396218927788L),
                BitKeyNode.getOrCreate(-6976250093761267792L));
        m.put(BitKeyNode.getOrCreate(6147872743914347584L),
                BitKeyNode.getOrCreate(1957048577838628905L));
        m.put(BitKeyNode.getOrCreate(6607145611949970479L),
                BitKeyNode.getOrCreate(289933200728867345L));
        m.put(BitKeyNode.getOrCreate(-7314001054350478268L),
                BitKeyNode.getOrCreate(-3263774344289459458L));
        m.put(BitKeyNode.getOrCreate(1408116638103976897L),
                BitKeyNode.getOrCreate(6061547287784899095L));
        m.put(BitKeyNode.getOrCreate(1927835181421918586L),
                BitKeyNode.getOrCreate(6889925351440532705L));
        m.put(BitKeyNode.getOrCreate(6355382296009187650L),
                BitKeyNode.getOrCreate(6743619151026473785L));
        m.put(BitKeyNode.getOrCreate(-7509230447867942125L),
                BitKeyNode.getOrCreate(6383923879223435296L));
        m.put(BitKeyNode.getOrCreate(5704006516240800375L),
                BitKeyNode.getOrCreate(-8839761213308878442L));
        m.put(BitKeyNode.getOrCreate(1807136037581486807L),
                BitKeyNode.getOrCreate(6474369186566186607L));
        m.put(BitKeyNode.getOrCreate(-3455207032619489482L),
                BitKeyNode.getOrCreate(5867360694110007704L));
        m.put(BitKeyNode.getOrCreate(-3508464578893117371L),
                BitKeyNode.getOrCreate(5335421265859022110L));
        m.put(BitKeyNode.getOrCreate(-3879783946411166646L),
                BitKeyNode.getOrCreate(6351391108274057974L));
        m.put(BitKeyNode.getOrCreate(-7977040618657391708L),
                BitKeyNode.getOrCreate(1662373572111205389L));
        m.put(BitKeyNode.getOrCreate(848040634876163293L),
                BitKeyNode.getOrCreate(538023674061045559L));
        m.put(BitKeyNode.getOrCreate(5913011380440100824L),
                BitKeyNode.getOrCreate(1744166584611497713L));
        m.put(BitKeyNode.getOrCreate(32594884624217854L),
                BitKeyNode.getOrCreate(4803842267116986191L));
        m.put(BitKeyNode.getOrCreate(225036379003140228L),
                BitKeyNode.getOrCreate(-2381223063201025143L));
        m.put(BitKeyNode.getOrCreate(5419984137802098802L),
                BitKeyNode.getOrCreate(-8312424666956345419L));
        m.put(BitKeyNode.getOrCreate(-7054333663004482875L),
                BitKeyNode.getOrCreate(6626939277584703791L));
        m.put(BitKeyNode.getOrCreate(6228914190909379121L),
                BitKeyNode.getOrCreate(-3978912023429794427L));
        m.put(BitKeyNode.getOrCreate(-7258519903053138404L),
                BitKeyNode.getOrCreate(-4390862416664755223L));
        m.put(BitKeyNode.getOrCreate(6834149466903616628L),
                BitKeyNode.getOrCreate(-4175779485787035387L));
        m.put(BitKeyNode.getOrCreate(657159679180096564L),
                BitKeyNode.getOrCreate(6455977156298090290L));
        m.put(BitKeyNode.getOrCreate(-2448789447228242937L),
                BitKeyNode.getOrCreate(2176143959284167646L));
        m.put(BitKeyNode.getOrCreate(-3537003218968539156L),
                BitKeyNode.getOrCreate(6065899213883284621L));
        m.put(BitKeyNode.getOrCreate(636034316966802622L),
                BitKeyNode.getOrCreate(-4127405618196680053L));
        m.put(BitKeyNode.getOrCreate(1534701546695173287L),
                BitKeyNode.getOrCreate(-3790853226183046381L));
        m.put(BitKeyNode.getOrCreate(-2533935222157702373L),
                BitKeyNode.getOrCreate(-3777455977602094461L));
        m.put(BitKeyNode.getOrCreate(-4064126186089660920L),
                BitKeyNode.getOrCreate(-7971556065059496762L));
        m.put(BitKeyNode.getOrCreate(-8490475008562036597L),
                BitKeyNode.getOrCreate(-3575897957693940871L));
        m.put(BitKeyNode.getOrCreate(-8783649646263260624L),
                BitKeyNode.getOrCreate(973901666807464793L));
        m.put(BitKeyNode.getOrCreate(-7033670130148933740L),
                BitKeyNode.getOrCreate(-4517009497176081244L));
        m.put(BitKeyNode.getOrCreate(-8981266338025006087L),
                BitKeyNode.getOrCreate(2296798316619215566L));
        m.put(BitKeyNode.getOrCreate(-7354075354754688121L),
                BitKeyNode.getOrCreate(5215773691649150108L));
        m.put(BitKeyNode.getOrCreate(2203936203197464787L),
                BitKeyNode.getOrCreate(1204119149526749785L));
        m.put(BitKeyNode.getOrCreate(1907452648953051668L),
                BitKeyNode.getOrCreate(-8947025789672512440L));
        m.put(BitKeyNode.getOrCreate(5327707459494376798L),
                BitKeyNode.getOrCreate(1529805174386604683L));
        m.put(BitKeyNode.getOrCreate(5583571323033225870L),
                BitKeyNode.getOrCreate(2206703163865651002L));
        m.put(BitKeyNode.getOrCreate(2246778937469321093L),
                BitKeyNode.getOrCreate(1263451426762711404L));
        m.put(BitKeyNode.getOrCreate(-9161903291099229884L),
                BitKeyNode.getOrCreate(6635952864160617985L));
        m.put(BitKeyNode.getOrCreate(-4138680477133916146L),
                BitKeyNode.getOrCreate(-7861783634017837149L));
        m.put(BitKeyNode.getOrCreate(-4472941616051064349L),
                BitKeyNode.getOrCreate(6893803653634238424L));
        m.put(BitKeyNode.getOrCreate(-8172925680222173045L),
                BitKeyNode.getOrCreate(6597984858686777466L));
        m.put(BitKeyNode.getOrCreate(-6976079497369944629L),
                BitKeyNode.getOrCreate(1308864526368498401L));
        m.put(BitKeyNode.getOrCreate(5796784605795429113L),
                BitKeyNode.getOrCreate(-2347538651382259865L));
        m.put(BitKeyNode.getOrCreate(419606517834986730L),
                BitKeyNode.getOrCreate(-2816457151828095246L));
        m.put(BitKeyNode.getOrCreate(-3191377247529537639L),
                BitKeyNode.getOrCreate(-2514263524205598244L));
        m.put(BitKeyNode.getOrCreate(-7287430224659272195L),
                BitKeyNode.getOrCreate(-4121101887958478398L));
        m.put(BitKeyNode.getOrCreate(6913922321969552676L),
                BitKeyNode.getOrCreate(-2864946430045632641L));
        m.put(BitKeyNode.getOrCreate(-7484002822079571329L),
                BitKeyNode.getOrCreate(1005260296357345658L));
        m.put(BitKeyNode.getOrCreate(5905982216190205135L),
                BitKeyNode.getOrCreate(-4006689411614016043L));
        m.put(BitKeyNode.getOrCreate(4710630542273442499L),
                BitKeyNode.getOrCreate(-3753991763152148059L));
        m.put(BitKeyNode.getOrCreate(1724895533069543045L),
                BitKeyNode.getOrCreate(-3156890366306591581L));
        m.put(BitKeyNode.getOrCreate(-3564738144583236833L),
                BitKeyNode.getOrCreate(6548807561267003060L));
        m.put(BitKeyNode.getOrCreate(-8715885894464976113L),
                BitKeyNode.getOrCreate(-7777586459860651935L));
        m.put(BitKeyNode.getOrCreate(-8672355879664143588L),
                BitKeyNode.getOrCreate(128495578220408047L));
        m.put(BitKeyNode.getOrCreate(256797126866484497L),
                BitKeyNode.getOrCreate(-4356535536116228263L));
        m.put(BitKeyNode.getOrCreate(5836837826737613693L),
                BitKeyNode.getOrCreate(-8618601597295045718L));
        m.put(BitKeyNode.getOrCreate(107595596831508045L),
                BitKeyNode.getOrCreate(6001539219619789398L));
        m.put(BitKeyNode.getOrCreate(-2778854676696111757L),
                BitKeyNode.getOrCreate(-8949970568671407958L));
        m.put(BitKeyNode.getOrCreate(-7037459150161298794L),
                BitKeyNode.getOrCreate(-7740395032724406565L));
        m.put(BitKeyNode.getOrCreate(-8303875175136970399L),
                BitKeyNode.getOrCreate(-9195741419176177810L));
        m.put(BitKeyNode.getOrCreate(1307831761440837053L),
                BitKeyNode.getOrCreate(2164702386797033679L));
        m.put(BitKeyNode.getOrCreate(1732338992517293530L),
                BitKeyNode.getOrCreate(-8113148794121724731L));
        m.put(BitKeyNode.getOrCreate(6724580779238003652L),
                BitKeyNode.getOrCreate(705546033212726636L));
        m.put(BitKeyNode.getOrCreate(1891668541215675822L),
                BitKeyNode.getOrCreate(-4118214510359160616L));
        m.put(BitKeyNode.getOrCreate(30391505611093795L),
                BitKeyNode.getOrCreate(4907568437907630959L));
        m.put(BitKeyNode.getOrCreate(-2799655535742885971L),
                BitKeyNode.getOrCreate(869100091739593139L));
        m.put(BitKeyNode.getOrCreate(-7622961019399252129L),
                BitKeyNode.getOrCreate(6025102110539491378L));
        m.put(BitKeyNode.getOrCreate(-4317212310757809636L),
                BitKeyNode.getOrCreate(1271951842716237590L));
        m.put(BitKeyNode.getOrCreate(-8646185251044803099L),
                BitKeyNode.getOrCreate(2140177016162643995L));
        m.put(BitKeyNode.getOrCreate(-2557154096308465904L),
                BitKeyNode.getOrCreate(6077086414775821426L));
        m.put(BitKeyNode.getOrCreate(-8921233407503482224L),
                BitKeyNode.getOrCreate(1901233893050140687L));
        m.put(BitKeyNode.getOrCreate(609033213621217364L),
                BitKeyNode.getOrCreate(-4080542370119384632L));
        m.put(BitKeyNode.getOrCreate(300310044320758311L),
                BitKeyNode.getOrCreate(-7410272806403312836L));
        m.put(BitKeyNode.getOrCreate(5081532117177648252L),
                BitKeyNode.getOrCreate(623786550758184868L));
        m.put(BitKeyNode.getOrCreate(-4337227236090673580L),
                BitKeyNode.getOrCreate(2235192030383399506L));
        m.put(BitKeyNode.getOrCreate(-3271259198146275605L),
                BitKeyNode.getOrCreate(-8069154904660527897L));
        m.put(BitKeyNode.getOrCreate(2141505856662288580L),
                BitKeyNode.getOrCreate(5166664030263294792L));
        m.put(BitKeyNode.getOrCreate(-7009697109212598004L),
                BitKeyNode.getOrCreate(1361124475700639347L));
        m.put(BitKeyNode.getOrCreate(5774027137834295616L),
                BitKeyNode.getOrCreate(-7213182859354939759L));
        m.put(BitKeyNode.getOrCreate(-7737529531403998827L),
                BitKeyNode.getOrCreate(5583610724173609826L));
        m.put(BitKeyNode.getOrCreate(990153111737734118L),
                BitKeyNode.getOrCreate(1284679241771977236L));
        m.put(BitKeyNode.getOrCreate(-8874896537575499699L),
                BitKeyNode.getOrCreate(-7016083864356269783L));
        m.put(BitKeyNode.getOrCreate(875315583739949983L),
                BitKeyNode.getOrCreate(5294290649913339486L));
        m.put(BitKeyNode.getOrCreate(-7099791377849203270L),
                BitKeyNode.getOrCreate(4620268545185707398L));
        m.put(BitKeyNode.getOrCreate(-3322196437674540965L),
                BitKeyNode.getOrCreate(6792337384430035600L));
        m.put(BitKeyNode.getOrCreate(6373788892799791849L),
                BitKeyNode.getOrCreate(75307891307890752L));
        m.put(BitKeyNode.getOrCreate(-7527509511869735282L),
                BitKeyNode.getOrCreate(498327430733621432L));
        m.put(BitKeyNode.getOrCreate(867969792073661427L),
                BitKeyNode.getOrCreate(599440371783082173L));
        m.put(BitKeyNode.getOrCreate(5253677800380343869L),
                BitKeyNode.getOrCreate(-8395939777230809192L));
        m.put(BitKeyNode.getOrCreate(-3462092569845336172L),
                BitKeyNode.getOrCreate(489563684794966741L));
        m.put(BitKeyNode.getOrCreate(1468522602082285222L),
                BitKeyNode.getOrCreate(-8904609354942565126L));
        m.put(BitKeyNode.getOrCreate(-8008056392348764891L),
                BitKeyNode.getOrCreate(2222108674728549756L));
        m.put(BitKeyNode.getOrCreate(-2666133437514450058L),
                BitKeyNode.getOrCreate(-3657967953167809573L));
        m.put(BitKeyNode.getOrCreate(6358172589903658067L),
                BitKeyNode.getOrCreate(-2465750913854292406L));
        m.put(BitKeyNode.getOrCreate(1704397256404459665L),
                BitKeyNode.getOrCreate(1787383090254539247L));
        m.put(BitKeyNode.getOrCreate(1833669304426515878L),
                BitKeyNode.getOrCreate(-7234149666560028733L));
        m.put(BitKeyNode.getOrCreate(2049191524034902201L),
                BitKeyNode.getOrCreate(1267304427411799806L));
        m.put(BitKeyNode.getOrCreate(5625120897978444453L),
                BitKeyNode.getOrCreate(5196594729603455890L));
        m.put(BitKeyNode.getOrCreate(-3471829360013737781L),
                BitKeyNode.getOrCreate(-4416979730111969132L));
        m.put(BitKeyNode.getOrCreate(-3168051526205280029L),
                BitKeyNode.getOrCreate(-8690616578451685046L));
        m.put(BitKeyNode.getOrCreate(6033552728763819304L),
                BitKeyNode.getOrCreate(-9033264737097949703L));
        m.put(BitKeyNode.getOrCreate(-3905069371262230239L),
                BitKeyNode.getOrCreate(1805620918918188959L));
        m.put(BitKeyNode.getOrCreate(-2338323347896451037L),
                BitKeyNode.getOrCreate(122516279378954574L));
        m.put(BitKeyNode.getOrCreate(-9208934462745279608L),
                BitKeyNode.getOrCreate(4985412523162730515L));
        m.put(BitKeyNode.getOrCreate(42266168406964186L),
                BitKeyNode.getOrCreate(-8947788871635467862L));
        m.put(BitKeyNode.getOrCreate(-3776356771852952741L),
                BitKeyNode.getOrCreate(-3928087845899884483L));
        m.put(BitKeyNode.getOrCreate(1460790134731218287L),
                BitKeyNode.getOrCreate(1000246842024658366L));
        m.put(BitKeyNode.getOrCreate(1066535360334659637L),
                BitKeyNode.getOrCreate(-7758729746230527183L));
        m.put(BitKeyNode.getOrCreate(2285434987371191768L),
                BitKeyNode.getOrCreate(-6929118044062179772L));
        m.put(BitKeyNode.getOrCreate(479879509407172422L),
                BitKeyNode.getOrCreate(812184799824459802L));
        m.put(BitKeyNode.getOrCreate(-3121125697069726174L),
                BitKeyNode.getOrCreate(-3268673334524741123L));
        m.put(BitKeyNode.getOrCreate(5652921093439911616L),
                BitKeyNode.getOrCreate(4761914364767665578L));
        m.put(BitKeyNode.getOrCreate(-7775681601734268247L),
                BitKeyNode.getOrCreate(6354725151507537972L));
        m.put(BitKeyNode.getOrCreate(6572526890444873402L),
                BitKeyNode.getOrCreate(-2449523401297291323L));
        m.put(BitKeyNode.getOrCreate(2290577747231905568L),
                BitKeyNode.getOrCreate(6269440383154842527L));
        m.put(BitKeyNode.getOrCreate(753569159091605840L),
                BitKeyNode.getOrCreate(-7670329439362733798L));
        m.put(BitKeyNode.getOrCreate(6334485473446064173L),
                BitKeyNode.getOrCreate(-6982948045565991401L));
        m.put(BitKeyNode.getOrCreate(-8324444916671229326L),
                BitKeyNode.getOrCreate(-8560682792675188585L));
        m.put(BitKeyNode.getOrCreate(2132935613269997337L),
                BitKeyNode.getOrCreate(698923235328831040L));
        m.put(BitKeyNode.getOrCreate(-3720124881642228209L),
                BitKeyNode.getOrCreate(971101214150487399L));
        m.put(BitKeyNode.getOrCreate(5483882350604915756L),
                BitKeyNode.getOrCreate(-3521320113849453582L));
        m.put(BitKeyNode.getOrCreate(1989553488145000968L),
                BitKeyNode.getOrCreate(-8302060861277179329L));
        m.put(BitKeyNode.getOrCreate(203651399413854933L),
                BitKeyNode.getOrCreate(-3387138461014643363L));
        // Last of 636 puts, one every two lines from the first to this one. The map therefore
        // holds at most 636 entries, and fewer if any keys compare equal. Calling the method again
        // repeats every put: equal keys have their values replaced, and keys that are not equal
        // are added.
        m.put(BitKeyNode.getOrCreate(5687746607645291103L),
                BitKeyNode.getOrCreate(-2310245577060529881L));
    }

    // Fills the shift tables of the keyed nodes with fixed values.
    private void initTables() {
        int[] shifts;

        // Each block fetches the node for one long key and overwrites slots 0 to 63 of the array
        // returned by getShifts, in place. That array needs at least 64 slots. Otherwise the first
        // out-of-range write throws ArrayIndexOutOfBoundsException, which leaves the earlier
        // blocks written and the later ones untouched.
        shifts = BitKeyNode.getOrCreate(4027267947325834825L).getShifts();
        // Slots are laid out in pairs: a value of -k at slot i is matched by +k at slot i + k. The
        // 64 slots thus form 32 disjoint pairs, no slot holds zero, and each table sums to zero.
        // In this table slot 3 holds -12 and slot 15 holds 12, and slot 46 holds -1 with slot 47
        // holding 1. Editing one value without moving its partner breaks the pairing.
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -14;
        shifts[9] = -35;
        shifts[10] = -41;
        shifts[11] = -24;
        shifts[12] = -33;
        shifts[13] = -49;
        shifts[14] = -15;
        // This is the partner of slot 3 (3 + 12 = 15), so it changes together with that slot.
        shifts[15] = 12;
        shifts[16] = -43;
        shifts[17] = -39;
        shifts[18] = -32;
        shifts[19] = -21;
        shifts[20] = -19;
        // This is the partner of both slot 0 and slot 4? No: slot 0 (-21) pairs with slot 21, and
        // slot 4 (-21) pairs with slot 25. Equal magnitudes can appear in several pairs, so match
        // partners by position, not by value.
        shifts[21] = 21;
        shifts[22] = 14;
        shifts[23] = 18;
        shifts[24] = -12;
        shifts[25] = 21;
        shifts[26] = -37;
        shifts[27] = -3;
        shifts[28] = -15;
        shifts[29] = 15;
        shifts[30] = 3;
        shifts[31] = -21;
        shifts[32] = -2;
        shifts[33] = 27;
        shifts[34] = 2;
        shifts[35] = 24;
        shifts[36] = 12;
        shifts[37] = -4;
        shifts[38] = 31;
        shifts[39] = 19;
        shifts[40] = 21;
        shifts[41] = 4;
        shifts[42] = -18;
        shifts[43] = 15;
        shifts[44] = 35;
        shifts[45] = 33;
        shifts[46] = -1;
        // This is the tightest pair in this table: slot 46 (-1) and slot 47 (+1) sit next to each
        // other.
        shifts[47] = 1;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = 32;
        shifts[51] = 41;
        shifts[52] = 21;
        shifts[53] = -4;
        shifts[54] = -4;
        shifts[55] = -6;
        shifts[56] = 39;
        shifts[57] = 4;
        shifts[58] = 4;
        shifts[59] = 43;
        shifts[60] = 18;
        shifts[61] = 6;
        shifts[62] = 49;
        shifts[63] = 37;

        // This table shares slots 0 to 7 (-12, -56, -21, -45, -39, -29, -55, -24) and their
        // partners with the tables keyed 7510876714742238697L, -6897101354285062800L,
        // 8168726592080446060L and 8925270827892730737L. For example, slot 1 holds -56 and slot 57
        // holds 56, and slot 0 holds -12 and slot 12 holds 12. Only the remaining slots differ
        // between these tables.
        shifts = BitKeyNode.getOrCreate(8970023917467282467L).getShifts();
        shifts[0] = -12;
        // -56 is the widest offset in the method, carrying slot 1 to slot 57. All values stay
        // within -56 to 56, and every i + k lands inside 0 to 63. A new value has to keep that
        // true for its slot.
        shifts[1] = -56;
        shifts[2] = -21;
        shifts[3] = -45;
        shifts[4] = -39;
        shifts[5] = -29;
        shifts[6] = -55;
        shifts[7] = -24;
        shifts[8] = -37;
        shifts[9] = -17;
        shifts[10] = -43;
        shifts[11] = -27;
        // This slot is the partner of slot 0 (0 + 12 = 12). It holds a positive value even though
        // it sits among the negatives of the first rows.
        shifts[12] = 12;
        shifts[13] = -33;
        shifts[14] = -7;
        shifts[15] = -32;
        shifts[16] = -46;
        shifts[17] = -8;
        shifts[18] = -18;
        shifts[19] = -37;
        shifts[20] = -9;
        shifts[21] = 7;
        shifts[22] = -29;
        shifts[23] = 21;
        shifts[24] = -17;
        shifts[25] = 8;
        shifts[26] = 17;
        shifts[27] = -13;
        shifts[28] = -24;
        shifts[29] = 9;
        shifts[30] = -14;
        shifts[31] = 24;
        shifts[32] = -7;
        shifts[33] = -9;
        shifts[34] = 29;
        shifts[35] = -15;
        shifts[36] = 18;
        shifts[37] = -12;
        shifts[38] = 27;
        shifts[39] = 7;
        shifts[40] = 13;
        shifts[41] = 17;
        shifts[42] = 9;
        shifts[43] = 39;
        shifts[44] = 14;
        shifts[45] = 37;
        shifts[46] = 33;
        shifts[47] = 32;
        shifts[48] = 45;
        shifts[49] = 12;
        shifts[50] = 15;
        shifts[51] = 29;
        shifts[52] = 24;
        shifts[53] = 43;
        shifts[54] = -4;
        shifts[55] = -5;
        shifts[56] = 37;
        shifts[57] = 56;
        shifts[58] = 4;
        shifts[59] = -4;
        shifts[60] = 5;
        shifts[61] = 55;
        shifts[62] = 46;
        shifts[63] = 4;

        // This table repeats the second table's first eight slots and their partners at 12, 23,
        // 31, 34, 43, 48, 57 and 61. From slot 8 onward the pairs differ. For example, slot 8
        // (-10) pairs with slot 18 (10).
        shifts = BitKeyNode.getOrCreate(7510876714742238697L).getShifts();
        shifts[0] = -12;
        shifts[1] = -56;
        shifts[2] = -21;
        shifts[3] = -45;
        shifts[4] = -39;
        shifts[5] = -29;
        shifts[6] = -55;
        shifts[7] = -24;
        shifts[8] = -10;
        shifts[9] = -24;
        shifts[10] = -1;
        shifts[11] = 1;
        shifts[12] = 12;
        shifts[13] = -32;
        shifts[14] = -38;
        shifts[15] = -2;
        shifts[16] = -21;
        shifts[17] = 2;
        shifts[18] = 10;
        shifts[19] = -32;
        shifts[20] = -42;
        shifts[21] = -8;
        shifts[22] = -37;
        shifts[23] = 21;
        shifts[24] = -2;
        shifts[25] = -28;
        shifts[26] = 2;
        shifts[27] = -19;
        shifts[28] = -13;
        shifts[29] = 8;
        shifts[30] = -14;
        shifts[31] = 24;
        shifts[32] = -22;
        shifts[33] = 24;
        shifts[34] = 29;
        shifts[35] = -12;
        shifts[36] = -6;
        shifts[37] = 21;
        shifts[38] = -18;
        shifts[39] = -19;
        shifts[40] = -23;
        shifts[41] = 13;
        shifts[42] = 6;
        shifts[43] = 39;
        shifts[44] = 14;
        shifts[45] = 32;
        shifts[46] = 19;
        shifts[47] = 12;
        shifts[48] = 45;
        shifts[49] = -1;
        shifts[50] = 1;
        shifts[51] = 32;
        shifts[52] = 38;
        shifts[53] = 28;
        shifts[54] = 22;
        shifts[55] = -5;
        shifts[56] = 18;
        shifts[57] = 56;
        shifts[58] = 19;
        shifts[59] = 37;
        shifts[60] = 5;
        shifts[61] = 55;
        shifts[62] = 42;
        shifts[63] = 23;

        // This is the same shared start as the second table. Here slot 11 holds -47 and its
        // partner is slot 58 (11 + 47 = 58), which holds 47.
        shifts = BitKeyNode.getOrCreate(-6897101354285062800L).getShifts();
        shifts[0] = -12;
        shifts[1] = -56;
        shifts[2] = -21;
        shifts[3] = -45;
        shifts[4] = -39;
        shifts[5] = -29;
        shifts[6] = -55;
        shifts[7] = -24;
        shifts[8] = -27;
        shifts[9] = -8;
        shifts[10] = -28;
        shifts[11] = -47;
        shifts[12] = 12;
        shifts[13] = -31;
        shifts[14] = -26;
        shifts[15] = -14;
        shifts[16] = -29;
        shifts[17] = 8;
        shifts[18] = -15;
        shifts[19] = -5;
        shifts[20] = -29;
        shifts[21] = -11;
        shifts[22] = -8;
        shifts[23] = 21;
        shifts[24] = 5;
        shifts[25] = -2;
        shifts[26] = -11;
        shifts[27] = 2;
        shifts[28] = -18;
        shifts[29] = 14;
        shifts[30] = 8;
        shifts[31] = 24;
        shifts[32] = 11;
        shifts[33] = 15;
        shifts[34] = 29;
        shifts[35] = 27;
        shifts[36] = -6;
        shifts[37] = 11;
        shifts[38] = 28;
        shifts[39] = -13;
        shifts[40] = 26;
        shifts[41] = -10;
        shifts[42] = 6;
        shifts[43] = 39;
        shifts[44] = 31;
        shifts[45] = 29;
        shifts[46] = 18;
        shifts[47] = -15;
        shifts[48] = 45;
        shifts[49] = 29;
        shifts[50] = -3;
        shifts[51] = 10;
        shifts[52] = 13;
        shifts[53] = 3;
        shifts[54] = -5;
        shifts[55] = -5;
        shifts[56] = -7;
        shifts[57] = 56;
        shifts[58] = 47;
        shifts[59] = 5;
        shifts[60] = 5;
        shifts[61] = 55;
        shifts[62] = 15;
        shifts[63] = 7;

        // This table starts like the first one, with -21, -47, -47, -12, -21, -18, -27, -31. The
        // matching positives sit at slots 21, 48, 49, 15, 25, 23, 33 and 38. The other tables with
        // this start are keyed 4629117083138366394L, -8118080794237516972L, -2230956126976445581L,
        // -4762860466818723961L, -7877079068933133432L, -2540871826860758781L,
        // 7039011327029091421L, 8904922945078993555L and 3342634701684215813L.
        shifts = BitKeyNode.getOrCreate(-3982826453048384155L).getShifts();
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -18;
        // Slot 9 holds -50 and pairs with slot 59 (9 + 50 = 59), which holds 50.
        shifts[9] = -50;
        shifts[10] = -6;
        shifts[11] = -8;
        shifts[12] = -38;
        shifts[13] = -47;
        shifts[14] = -18;
        shifts[15] = 12;
        shifts[16] = 6;
        shifts[17] = -37;
        shifts[18] = -18;
        shifts[19] = 8;
        shifts[20] = -4;
        shifts[21] = 21;
        shifts[22] = -9;
        shifts[23] = 18;
        shifts[24] = 4;
        shifts[25] = 21;
        shifts[26] = 18;
        shifts[27] = -24;
        shifts[28] = -12;
        shifts[29] = -12;
        shifts[30] = -26;
        shifts[31] = 9;
        shifts[32] = 18;
        shifts[33] = 27;
        shifts[34] = -28;
        shifts[35] = -2;
        shifts[36] = 18;
        shifts[37] = 2;
        shifts[38] = 31;
        shifts[39] = -3;
        shifts[40] = 12;
        shifts[41] = 12;
        shifts[42] = 3;
        shifts[43] = -1;
        shifts[44] = 1;
        shifts[45] = -12;
        shifts[46] = -1;
        shifts[47] = 1;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = 38;
        shifts[51] = 24;
        shifts[52] = -11;
        shifts[53] = -5;
        shifts[54] = 37;
        shifts[55] = -6;
        shifts[56] = 26;
        shifts[57] = 12;
        shifts[58] = 5;
        shifts[59] = 50;
        shifts[60] = 47;
        shifts[61] = 6;
        shifts[62] = 28;
        shifts[63] = 11;

        // From slot 13 on, this table has two adjacent pairs: slots 14 and 15 hold -1 and 1. Both
        // entries of such a pair must change together, like any wider pair.
        shifts = BitKeyNode.getOrCreate(8168726592080446060L).getShifts();
        shifts[0] = -12;
        shifts[1] = -56;
        shifts[2] = -21;
        shifts[3] = -45;
        shifts[4] = -39;
        shifts[5] = -29;
        shifts[6] = -55;
        shifts[7] = -24;
        shifts[8] = -31;
        shifts[9] = -41;
        shifts[10] = -7;
        shifts[11] = -9;
        shifts[12] = 12;
        shifts[13] = -8;
        shifts[14] = -1;
        shifts[15] = 1;
        shifts[16] = -3;
        shifts[17] = 7;
        shifts[18] = -35;
        shifts[19] = 3;
        shifts[20] = 9;
        shifts[21] = 8;
        shifts[22] = -10;
        shifts[23] = 21;
        shifts[24] = -30;
        shifts[25] = -12;
        shifts[26] = -15;
        shifts[27] = -25;
        shifts[28] = -19;
        shifts[29] = -33;
        shifts[30] = -28;
        shifts[31] = 24;
        shifts[32] = 10;
        shifts[33] = -5;
        shifts[34] = 29;
        shifts[35] = -5;
        shifts[36] = -27;
        shifts[37] = 12;
        shifts[38] = 5;
        shifts[39] = 31;
        shifts[40] = 5;
        shifts[41] = 15;
        shifts[42] = -14;
        shifts[43] = 39;
        shifts[44] = -5;
        shifts[45] = -6;
        shifts[46] = -13;
        shifts[47] = 19;
        shifts[48] = 45;
        shifts[49] = 5;
        shifts[50] = 41;
        shifts[51] = 6;
        shifts[52] = 25;
        shifts[53] = 35;
        shifts[54] = 30;
        shifts[55] = -5;
        shifts[56] = 14;
        shifts[57] = 56;
        shifts[58] = 28;
        shifts[59] = 13;
        shifts[60] = 5;
        shifts[61] = 55;
        shifts[62] = 33;
        shifts[63] = 27;

        shifts = BitKeyNode.getOrCreate(-8118080794237516972L).getShifts();
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -55;
        shifts[9] = -15;
        shifts[10] = -33;
        shifts[11] = -8;
        shifts[12] = -35;
        shifts[13] = -49;
        shifts[14] = -25;
        shifts[15] = 12;
        shifts[16] = -24;
        shifts[17] = -33;
        shifts[18] = -42;
        shifts[19] = 8;
        shifts[20] = -16;
        shifts[21] = 21;
        shifts[22] = -9;
        shifts[23] = 18;
        shifts[24] = 15;
        shifts[25] = 21;
        shifts[26] = -4;
        shifts[27] = -18;
        shifts[28] = -28;
        shifts[29] = -15;
        shifts[30] = 4;
        shifts[31] = 9;
        shifts[32] = -5;
        shifts[33] = 27;
        shifts[34] = -8;
        shifts[35] = -22;
        shifts[36] = 16;
        shifts[37] = 5;
        shifts[38] = 31;
        shifts[39] = 25;
        shifts[40] = 24;
        shifts[41] = -18;
        shifts[42] = 8;
        shifts[43] = 33;
        shifts[44] = 15;
        shifts[45] = 18;
        shifts[46] = -12;
        shifts[47] = 35;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = 33;
        shifts[51] = -2;
        shifts[52] = -2;
        shifts[53] = 2;
        shifts[54] = 2;
        shifts[55] = -6;
        shifts[56] = 28;
        shifts[57] = 22;
        shifts[58] = 12;
        shifts[59] = 18;
        shifts[60] = 42;
        shifts[61] = 6;
        shifts[62] = 49;
        shifts[63] = 55;

        shifts = BitKeyNode.getOrCreate(4629117083138366394L).getShifts();
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -22;
        shifts[9] = -9;
        shifts[10] = -46;
        shifts[11] = -1;
        shifts[12] = 1;
        shifts[13] = -46;
        shifts[14] = -39;
        shifts[15] = 12;
        shifts[16] = -6;
        shifts[17] = -23;
        shifts[18] = 9;
        shifts[19] = -17;
        shifts[20] = -14;
        shifts[21] = 21;
        shifts[22] = 6;
        shifts[23] = 18;
        shifts[24] = -8;
        shifts[25] = 21;
        shifts[26] = -5;
        shifts[27] = -27;
        shifts[28] = -14;
        shifts[29] = -21;
        shifts[30] = 22;
        shifts[31] = 5;
        shifts[32] = 8;
        shifts[33] = 27;
        shifts[34] = 14;
        shifts[35] = -16;
        shifts[36] = 17;
        shifts[37] = -21;
        shifts[38] = 31;
        shifts[39] = -4;
        shifts[40] = 23;
        shifts[41] = -19;
        shifts[42] = 14;
        shifts[43] = 4;
        shifts[44] = -18;
        shifts[45] = -12;
        shifts[46] = -1;
        shifts[47] = 1;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = 21;
        shifts[51] = 16;
        shifts[52] = -11;
        shifts[53] = 39;
        shifts[54] = 27;
        shifts[55] = -6;
        shifts[56] = 46;
        shifts[57] = 12;
        shifts[58] = 21;
        shifts[59] = 46;
        shifts[60] = 19;
        shifts[61] = 6;
        shifts[62] = 18;
        shifts[63] = 11;

        shifts = BitKeyNode.getOrCreate(-2230956126976445581L).getShifts();
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -44;
        shifts[9] = -11;
        shifts[10] = -14;
        shifts[11] = -18;
        shifts[12] = -20;
        shifts[13] = -31;
        shifts[14] = -5;
        shifts[15] = 12;
        shifts[16] = -35;
        shifts[17] = -20;
        shifts[18] = -21;
        shifts[19] = 5;
        shifts[20] = 11;
        shifts[21] = 21;
        shifts[22] = -34;
        shifts[23] = 18;
        shifts[24] = 14;
        shifts[25] = 21;
        shifts[26] = -20;
        shifts[27] = -26;
        shifts[28] = -8;
        shifts[29] = 18;
        shifts[30] = -17;
        shifts[31] = -9;
        shifts[32] = 20;
        shifts[33] = 27;
        shifts[34] = -28;
        shifts[35] = -28;
        shifts[36] = 8;
        shifts[37] = 20;
        shifts[38] = 31;
        shifts[39] = 21;
        shifts[40] = 9;
        shifts[41] = -19;
        shifts[42] = -15;
        shifts[43] = -15;
        shifts[44] = 31;
        shifts[45] = -14;
        shifts[46] = 20;
        shifts[47] = 17;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = -4;
        shifts[51] = 35;
        shifts[52] = 44;
        shifts[53] = 26;
        shifts[54] = 4;
        shifts[55] = -6;
        shifts[56] = 34;
        shifts[57] = 15;
        shifts[58] = 15;
        shifts[59] = 14;
        shifts[60] = 19;
        shifts[61] = 6;
        shifts[62] = 28;
        shifts[63] = 28;

        // Slots 12 and 13 here hold -35 and 2, which are not a pair. Slot 12 pairs with slot 47
        // (35), and slot 11 (-2) pairs with slot 13. Partners of neighbouring slots can interleave
        // like this.
        shifts = BitKeyNode.getOrCreate(-4762860466818723961L).getShifts();
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -55;
        shifts[9] = -25;
        shifts[10] = -8;
        shifts[11] = -2;
        shifts[12] = -35;
        shifts[13] = 2;
        shifts[14] = -32;
        shifts[15] = 12;
        shifts[16] = -12;
        shifts[17] = -39;
        shifts[18] = 8;
        shifts[19] = -1;
        shifts[20] = 1;
        shifts[21] = 21;
        shifts[22] = -20;
        shifts[23] = 18;
        shifts[24] = -20;
        shifts[25] = 21;
        shifts[26] = -6;
        shifts[27] = -31;
        shifts[28] = 12;
        shifts[29] = -23;
        shifts[30] = -27;
        shifts[31] = -8;
        shifts[32] = 6;
        shifts[33] = 27;
        shifts[34] = 25;
        shifts[35] = -27;
        shifts[36] = -1;
        shifts[37] = 1;
        shifts[38] = 31;
        shifts[39] = 8;
        shifts[40] = -19;
        shifts[41] = -10;
        shifts[42] = 20;
        shifts[43] = -10;
        shifts[44] = 20;
        shifts[45] = -9;
        shifts[46] = 32;
        shifts[47] = 35;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = -10;
        shifts[51] = 10;
        shifts[52] = 23;
        shifts[53] = 10;
        shifts[54] = 9;
        shifts[55] = -6;
        shifts[56] = 39;
        shifts[57] = 27;
        shifts[58] = 31;
        shifts[59] = 19;
        shifts[60] = 10;
        shifts[61] = 6;
        shifts[62] = 27;
        shifts[63] = 55;

        shifts = BitKeyNode.getOrCreate(-7877079068933133432L).getShifts();
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -14;
        shifts[9] = -4;
        shifts[10] = -37;
        shifts[11] = -41;
        shifts[12] = -15;
        shifts[13] = 4;
        shifts[14] = -10;
        shifts[15] = 12;
        shifts[16] = -43;
        shifts[17] = -39;
        shifts[18] = -17;
        shifts[19] = -11;
        shifts[20] = -11;
        shifts[21] = 21;
        shifts[22] = 14;
        shifts[23] = 18;
        shifts[24] = 10;
        shifts[25] = 21;
        shifts[26] = -11;
        shifts[27] = 15;
        shifts[28] = -34;
        shifts[29] = -13;
        shifts[30] = 11;
        shifts[31] = 11;
        shifts[32] = -2;
        shifts[33] = 27;
        shifts[34] = 2;
        shifts[35] = 17;
        shifts[36] = -21;
        shifts[37] = 11;
        shifts[38] = 31;
        shifts[39] = -19;
        shifts[40] = -11;
        shifts[41] = -22;
        shifts[42] = 13;
        shifts[43] = -10;
        shifts[44] = -6;
        shifts[45] = -9;
        shifts[46] = -14;
        shifts[47] = 37;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = 6;
        shifts[51] = 11;
        shifts[52] = 41;
        shifts[53] = 10;
        shifts[54] = 9;
        shifts[55] = -6;
        shifts[56] = 39;
        shifts[57] = 21;
        shifts[58] = 19;
        shifts[59] = 43;
        shifts[60] = 14;
        shifts[61] = 6;
        shifts[62] = 34;
        shifts[63] = 22;

        // The sixteen keys in this method are all distinct, and each block writes all 64 slots of
        // its own node's array. If two keys ever led to the same array, the block that runs later
        // would decide its final contents.
        shifts = BitKeyNode.getOrCreate(8925270827892730737L).getShifts();
        shifts[0] = -12;
        shifts[1] = -56;
        shifts[2] = -21;
        shifts[3] = -45;
        shifts[4] = -39;
        shifts[5] = -29;
        shifts[6] = -55;
        shifts[7] = -24;
        shifts[8] = -41;
        shifts[9] = -28;
        shifts[10] = -49;
        shifts[11] = -43;
        shifts[12] = 12;
        shifts[13] = -17;
        shifts[14] = -11;
        shifts[15] = -20;
        shifts[16] = -28;
        shifts[17] = -15;
        shifts[18] = -11;
        shifts[19] = -9;
        shifts[20] = -42;
        shifts[21] = -26;
        shifts[22] = -23;
        shifts[23] = 21;
        shifts[24] = -27;
        shifts[25] = 11;
        shifts[26] = -15;
        shifts[27] = -12;
        shifts[28] = 9;
        shifts[29] = 11;
        shifts[30] = 17;
        shifts[31] = 24;
        shifts[32] = 15;
        shifts[33] = -5;
        shifts[34] = 29;
        shifts[35] = 20;
        shifts[36] = -4;
        shifts[37] = 28;
        shifts[38] = 5;
        shifts[39] = 12;
        shifts[40] = 4;
        shifts[41] = 15;
        shifts[42] = -14;
        shifts[43] = 39;
        shifts[44] = 28;
        shifts[45] = 23;
        shifts[46] = -17;
        shifts[47] = 26;
        shifts[48] = 45;
        shifts[49] = 41;
        shifts[50] = -3;
        shifts[51] = 27;
        shifts[52] = -6;
        shifts[53] = 3;
        shifts[54] = 43;
        shifts[55] = -5;
        shifts[56] = 14;
        shifts[57] = 56;
        shifts[58] = 6;
        shifts[59] = 49;
        shifts[60] = 5;
        shifts[61] = 55;
        shifts[62] = 42;
        shifts[63] = 17;

        shifts = BitKeyNode.getOrCreate(-2540871826860758781L).getShifts();
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -11;
        shifts[9] = -47;
        shifts[10] = -47;
        shifts[11] = -2;
        shifts[12] = -35;
        shifts[13] = 2;
        shifts[14] = -25;
        shifts[15] = 12;
        shifts[16] = -46;
        shifts[17] = -10;
        shifts[18] = -28;
        shifts[19] = 11;
        shifts[20] = -17;
        shifts[21] = 21;
        shifts[22] = -20;
        shifts[23] = 18;
        shifts[24] = -5;
        shifts[25] = 21;
        shifts[26] = -24;
        shifts[27] = 10;
        shifts[28] = -7;
        shifts[29] = 5;
        shifts[30] = -6;
        shifts[31] = -3;
        shifts[32] = -19;
        shifts[33] = 27;
        shifts[34] = 3;
        shifts[35] = 7;
        shifts[36] = 6;
        shifts[37] = 17;
        shifts[38] = 31;
        shifts[39] = 25;
        shifts[40] = -13;
        shifts[41] = -2;
        shifts[42] = 20;
        shifts[43] = 2;
        shifts[44] = -14;
        shifts[45] = -15;
        shifts[46] = 28;
        shifts[47] = 35;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = 24;
        shifts[51] = 19;
        shifts[52] = -2;
        shifts[53] = 13;
        shifts[54] = 2;
        shifts[55] = -6;
        shifts[56] = 47;
        shifts[57] = 47;
        shifts[58] = 14;
        shifts[59] = -4;
        shifts[60] = 15;
        shifts[61] = 6;
        shifts[62] = 46;
        shifts[63] = 4;

        shifts = BitKeyNode.getOrCreate(7039011327029091421L).getShifts();
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -37;
        shifts[9] = -1;
        shifts[10] = 1;
        shifts[11] = -45;
        shifts[12] = -10;
        shifts[13] = -40;
        shifts[14] = -4;
        shifts[15] = 12;
        shifts[16] = -41;
        shifts[17] = -15;
        shifts[18] = 4;
        shifts[19] = -44;
        shifts[20] = -14;
        shifts[21] = 21;
        shifts[22] = 10;
        shifts[23] = 18;
        shifts[24] = -4;
        shifts[25] = 21;
        shifts[26] = -11;
        shifts[27] = -13;
        shifts[28] = 4;
        shifts[29] = -12;
        shifts[30] = -13;
        shifts[31] = -23;
        shifts[32] = 15;
        shifts[33] = 27;
        shifts[34] = 14;
        shifts[35] = -1;
        shifts[36] = 1;
        shifts[37] = 11;
        shifts[38] = 31;
        shifts[39] = -19;
        shifts[40] = 13;
        shifts[41] = 12;
        shifts[42] = -5;
        shifts[43] = 13;
        shifts[44] = -6;
        shifts[45] = 37;
        shifts[46] = -14;
        shifts[47] = 5;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = 6;
        shifts[51] = -8;
        shifts[52] = -10;
        shifts[53] = 40;
        shifts[54] = 23;
        shifts[55] = -6;
        shifts[56] = 45;
        shifts[57] = 41;
        shifts[58] = 19;
        shifts[59] = 8;
        shifts[60] = 14;
        shifts[61] = 6;
        shifts[62] = 10;
        shifts[63] = 44;

        shifts = BitKeyNode.getOrCreate(8904922945078993555L).getShifts();
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -28;
        shifts[9] = -32;
        shifts[10] = -25;
        shifts[11] = -42;
        shifts[12] = -16;
        shifts[13] = -39;
        shifts[14] = -4;
        shifts[15] = 12;
        shifts[16] = -30;
        shifts[17] = -45;
        shifts[18] = 4;
        shifts[19] = -41;
        shifts[20] = -10;
        shifts[21] = 21;
        shifts[22] = -21;
        shifts[23] = 18;
        shifts[24] = -2;
        shifts[25] = 21;
        shifts[26] = 2;
        shifts[27] = -17;
        shifts[28] = 16;
        shifts[29] = -22;
        shifts[30] = 10;
        shifts[31] = -6;
        shifts[32] = -18;
        shifts[33] = 27;
        shifts[34] = -5;
        shifts[35] = 25;
        shifts[36] = 28;
        shifts[37] = 6;
        shifts[38] = 31;
        shifts[39] = 5;
        shifts[40] = -16;
        shifts[41] = 32;
        shifts[42] = -17;
        shifts[43] = 21;
        shifts[44] = 17;
        shifts[45] = -9;
        shifts[46] = 30;
        shifts[47] = -16;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = 18;
        shifts[51] = 22;
        shifts[52] = 39;
        shifts[53] = 42;
        shifts[54] = 9;
        shifts[55] = -6;
        shifts[56] = 16;
        shifts[57] = -1;
        shifts[58] = 1;
        shifts[59] = 17;
        shifts[60] = 41;
        shifts[61] = 6;
        shifts[62] = 45;
        shifts[63] = 16;

        // In this table slots 8 and 10 both hold -52. Their partners are slots 60 and 62, which
        // hold 52. Running the method again writes the same constants, so every table ends with
        // the same contents as after the first run.
        shifts = BitKeyNode.getOrCreate(3342634701684215813L).getShifts();
        shifts[0] = -21;
        shifts[1] = -47;
        shifts[2] = -47;
        shifts[3] = -12;
        shifts[4] = -21;
        shifts[5] = -18;
        shifts[6] = -27;
        shifts[7] = -31;
        shifts[8] = -52;
        shifts[9] = -27;
        shifts[10] = -52;
        shifts[11] = -24;
        shifts[12] = -27;
        shifts[13] = -13;
        shifts[14] = -39;
        shifts[15] = 12;
        shifts[16] = -26;
        shifts[17] = -10;
        shifts[18] = -14;
        shifts[19] = -39;
        shifts[20] = -4;
        shifts[21] = 21;
        shifts[22] = -29;
        shifts[23] = 18;
        shifts[24] = 4;
        shifts[25] = 21;
        shifts[26] = 13;
        shifts[27] = 10;
        shifts[28] = -31;
        shifts[29] = -21;
        shifts[30] = -15;
        shifts[31] = -9;
        shifts[32] = 14;
        shifts[33] = 27;
        shifts[34] = -22;
        shifts[35] = 24;
        shifts[36] = 27;
        shifts[37] = -20;
        shifts[38] = 31;
        shifts[39] = 27;
        shifts[40] = 9;
        shifts[41] = -11;
        shifts[42] = 26;
        shifts[43] = -20;
        shifts[44] = -2;
        shifts[45] = 15;
        shifts[46] = 2;
        shifts[47] = -7;
        shifts[48] = 47;
        shifts[49] = 47;
        shifts[50] = 21;
        shifts[51] = 29;
        shifts[52] = 11;
        shifts[53] = 39;
        shifts[54] = 7;
        shifts[55] = -6;
        shifts[56] = 22;
        shifts[57] = 20;
        shifts[58] = 39;
        shifts[59] = 31;
        shifts[60] = 52;
        shifts[61] = 6;
        shifts[62] = 52;
        shifts[63] = 20;
    }

    /*
     * Fills SettingsTable with fixed key and tag pairs. Each key and each tag is one long built from
     * four signed 16-bit pieces, so editing one piece changes only its own 16-bit slot of the final
     * value.
     */
    // Registers each encoded key together with its encoded tag.
    private void initTable() {
        // Each long is built as (a << 48) | (b << 32) | (c << 16) | d, with a in bits 63 to 48 and
        // d in bits 15 to 0. The (long) cast has to bind before the shift. An int shift uses only
        // the low five bits of its distance, so 3683 << 48 done on an int would shift by 16, not
        // 48. The top piece needs no mask even when it is negative, because a left shift by 48
        // pushes the widened sign bits past bit 63. In every line, & binds tighter than |, so a
        // trailing "-x & 0xffffL" masks only the lowest piece, not the whole expression. The
        // object returned by getOrCreate is used for the single setTag call and is not kept.
        SettingsTable.getOrCreate((long) 3683 << 48 | (long) 6565 << 32 | (long) 1327 << 16 | -28608 & 0xffffL).setTag((long) 1340 << 48 | (long) 18899 << 32 | (long) 17665 << 16 | -30807 & 0xffffL);
        // A negative piece below the top slot is masked with 0xffffL before it is shifted or OR-ed
        // in. A negative int widened to long carries ones in all 64 bits, so OR-ing it unmasked
        // would overwrite every higher slot. For example, -1 widens to 0xFFFFFFFFFFFFFFFF, but -1
        // & 0xffffL is 0xFFFF, which then fills exactly one 16-bit slot. The L suffix also makes
        // the masked piece a long, so the following << 32 or << 16 is a 64-bit shift and keeps all
        // 16 bits.
        SettingsTable.getOrCreate((long) 27156 << 48 | (long) 11884 << 32 | (-1911 & 0xffffL) << 16 | -9347 & 0xffffL).setTag((long) -22856 << 48 | (-11610 & 0xffffL) << 32 | (-31567 & 0xffffL) << 16 | -11047 & 0xffffL);
        // A lowest piece that is not negative, like 1263 in the tag here, is written without a
        // mask. It widens to a long whose upper 48 bits are already zero, so it cannot touch the
        // other slots. The same holds for a non-negative middle piece such as 5108, which is cast
        // to long and shifted with nothing left over above its slot.
        SettingsTable.getOrCreate((long) -7066 << 48 | (-30471 & 0xffffL) << 32 | (long) 11197 << 16 | -20808 & 0xffffL).setTag((long) -30908 << 48 | (long) 5108 << 32 | (-8750 & 0xffffL) << 16 | 1263);
        SettingsTable.getOrCreate((long) -25570 << 48 | (long) 3098 << 32 | (-19938 & 0xffffL) << 16 | 12546).setTag((long) 18398 << 48 | (long) 15873 << 32 | (-16667 & 0xffffL) << 16 | 11026);
        SettingsTable.getOrCreate((long) 3352 << 48 | (-13932 & 0xffffL) << 32 | (-27564 & 0xffffL) << 16 | 23517).setTag((long) -4636 << 48 | (long) 31330 << 32 | (-22992 & 0xffffL) << 16 | 160);
        SettingsTable.getOrCreate((long) -28628 << 48 | (-29588 & 0xffffL) << 32 | (-5114 & 0xffffL) << 16 | 6).setTag((long) 1642 << 48 | (-2689 & 0xffffL) << 32 | (-21921 & 0xffffL) << 16 | -25844 & 0xffffL);
        SettingsTable.getOrCreate((long) 15306 << 48 | (long) 28660 << 32 | (-10723 & 0xffffL) << 16 | -6007 & 0xffffL).setTag((long) 28819 << 48 | (long) 5480 << 32 | (long) 24132 << 16 | 20179);
        SettingsTable.getOrCreate((long) 22045 << 48 | (-16675 & 0xffffL) << 32 | (-21128 & 0xffffL) << 16 | 20752).setTag((long) 12327 << 48 | (long) 5749 << 32 | (-20380 & 0xffffL) << 16 | -23279 & 0xffffL);
        SettingsTable.getOrCreate((long) 5812 << 48 | (-13494 & 0xffffL) << 32 | (long) 11224 << 16 | 1652).setTag((long) -29131 << 48 | (long) 25669 << 32 | (-22045 & 0xffffL) << 16 | -4012 & 0xffffL);
        SettingsTable.getOrCreate((long) 17144 << 48 | (long) 18319 << 32 | (long) 28342 << 16 | 1914).setTag((long) -26542 << 48 | (-24475 & 0xffffL) << 32 | (long) 11990 << 16 | -31742 & 0xffffL);
        SettingsTable.getOrCreate((long) -17249 << 48 | (long) 21818 << 32 | (long) 20947 << 16 | 1007).setTag((long) 25443 << 48 | (-16428 & 0xffffL) << 32 | (-5424 & 0xffffL) << 16 | 16275);
        SettingsTable.getOrCreate((long) 22044 << 48 | (-14381 & 0xffffL) << 32 | (long) 10481 << 16 | -24669 & 0xffffL).setTag((long) 31114 << 48 | (long) 4171 << 32 | (-323 & 0xffffL) << 16 | -20239 & 0xffffL);
        SettingsTable.getOrCreate((long) -27838 << 48 | (-4603 & 0xffffL) << 32 | (long) 3710 << 16 | 9793).setTag((long) 2468 << 48 | (long) 21899 << 32 | (long) 9776 << 16 | -13497 & 0xffffL);
        SettingsTable.getOrCreate((long) -5961 << 48 | (-22806 & 0xffffL) << 32 | (-26705 & 0xffffL) << 16 | 28903).setTag((long) -21828 << 48 | (-8169 & 0xffffL) << 32 | (-27134 & 0xffffL) << 16 | -11500 & 0xffffL);
        SettingsTable.getOrCreate((long) 13082 << 48 | (-7922 & 0xffffL) << 32 | (-16281 & 0xffffL) << 16 | 4594).setTag((long) 29209 << 48 | (long) 11497 << 32 | (long) 29079 << 16 | 23159);
        SettingsTable.getOrCreate((long) -24848 << 48 | (long) 10157 << 32 | (long) 31123 << 16 | 1781).setTag((long) 25284 << 48 | (-18409 & 0xffffL) << 32 | (-3065 & 0xffffL) << 16 | 12277);
        SettingsTable.getOrCreate((long) 25350 << 48 | (long) 5106 << 32 | (long) 32178 << 16 | -5452 & 0xffffL).setTag((long) 26195 << 48 | (-12488 & 0xffffL) << 32 | (long) 13570 << 16 | -29179 & 0xffffL);
        SettingsTable.getOrCreate((long) 8113 << 48 | (-8659 & 0xffffL) << 32 | (long) 3362 << 16 | 7211).setTag((long) 12020 << 48 | (-23954 & 0xffffL) << 32 | (long) 9977 << 16 | -18937 & 0xffffL);
        SettingsTable.getOrCreate((long) 9767 << 48 | (-30606 & 0xffffL) << 32 | (long) 20952 << 16 | -2110 & 0xffffL).setTag((long) -30499 << 48 | (-2295 & 0xffffL) << 32 | (-10296 & 0xffffL) << 16 | -4829 & 0xffffL);
        SettingsTable.getOrCreate((long) 10380 << 48 | (-25523 & 0xffffL) << 32 | (long) 5496 << 16 | -10865 & 0xffffL).setTag((long) -24050 << 48 | (long) 28072 << 32 | (long) 23254 << 16 | 20581);
        SettingsTable.getOrCreate((long) -17691 << 48 | (long) 17200 << 32 | (-7687 & 0xffffL) << 16 | 12702).setTag((long) -17037 << 48 | (long) 1063 << 32 | (long) 25237 << 16 | -18680 & 0xffffL);
        SettingsTable.getOrCreate((long) 2946 << 48 | (long) 20311 << 32 | (-12436 & 0xffffL) << 16 | 2992).setTag((long) 41 << 48 | (long) 14357 << 32 | (long) 7738 << 16 | 23617);
        SettingsTable.getOrCreate((long) 11310 << 48 | (long) 11784 << 32 | (long) 10343 << 16 | -7161 & 0xffffL).setTag((long) 11564 << 48 | (-13334 & 0xffffL) << 32 | (long) 14132 << 16 | 14328);
        SettingsTable.getOrCreate((long) -28131 << 48 | (-14555 & 0xffffL) << 32 | (long) 22542 << 16 | -9462 & 0xffffL).setTag((long) 13614 << 48 | (-14561 & 0xffffL) << 32 | (-15404 & 0xffffL) << 16 | -19983 & 0xffffL);
        SettingsTable.getOrCreate((long) -20637 << 48 | (-5816 & 0xffffL) << 32 | (long) 15294 << 16 | -11105 & 0xffffL).setTag((long) 29561 << 48 | (long) 20529 << 32 | (long) 28147 << 16 | 8371);
        SettingsTable.getOrCreate((long) -23404 << 48 | (-21010 & 0xffffL) << 32 | (long) 16587 << 16 | 2364).setTag((long) 3648 << 48 | (long) 10992 << 32 | (-17358 & 0xffffL) << 16 | 14796);
        SettingsTable.getOrCreate((long) 13768 << 48 | (-25307 & 0xffffL) << 32 | (long) 10099 << 16 | -19035 & 0xffffL).setTag((long) 31704 << 48 | (-15977 & 0xffffL) << 32 | (long) 2797 << 16 | 8682);
        SettingsTable.getOrCreate((long) -1005 << 48 | (-29102 & 0xffffL) << 32 | (long) 11919 << 16 | 2861).setTag((long) 2735 << 48 | (-2859 & 0xffffL) << 32 | (-16107 & 0xffffL) << 16 | 23443);
        SettingsTable.getOrCreate((long) 5653 << 48 | (long) 3170 << 32 | (long) 16240 << 16 | 17493).setTag((long) -18290 << 48 | (long) 20211 << 32 | (-6131 & 0xffffL) << 16 | -17329 & 0xffffL);
        SettingsTable.getOrCreate((long) -25077 << 48 | (-19441 & 0xffffL) << 32 | (long) 5075 << 16 | 17790).setTag((long) 17080 << 48 | (long) 15268 << 32 | (long) 2067 << 16 | -25892 & 0xffffL);
        SettingsTable.getOrCreate((long) -22832 << 48 | (long) 30820 << 32 | (long) 28112 << 16 | -31619 & 0xffffL).setTag((long) -20982 << 48 | (-5493 & 0xffffL) << 32 | (-29375 & 0xffffL) << 16 | -14720 & 0xffffL);
        SettingsTable.getOrCreate((long) -16152 << 48 | (long) 5147 << 32 | (long) 15743 << 16 | 16197).setTag((long) -29492 << 48 | (long) 9836 << 32 | (long) 12329 << 16 | 19101);
        SettingsTable.getOrCreate((long) -3904 << 48 | (long) 22984 << 32 | (long) 7445 << 16 | 8910).setTag((long) -9289 << 48 | (-6680 & 0xffffL) << 32 | (long) 11025 << 16 | 20472);
        SettingsTable.getOrCreate((long) 28137 << 48 | (long) 26072 << 32 | (long) 8288 << 16 | 108).setTag((long) -30357 << 48 | (-6870 & 0xffffL) << 32 | (-6172 & 0xffffL) << 16 | -30576 & 0xffffL);
        SettingsTable.getOrCreate((long) -5198 << 48 | (long) 31829 << 32 | (long) 8794 << 16 | 23497).setTag((long) 1165 << 48 | (long) 23722 << 32 | (-4412 & 0xffffL) << 16 | -695 & 0xffffL);
        SettingsTable.getOrCreate((long) 9381 << 48 | (-11942 & 0xffffL) << 32 | (long) 16078 << 16 | 22264).setTag((long) -16819 << 48 | (-11758 & 0xffffL) << 32 | (-19005 & 0xffffL) << 16 | 27804);
        SettingsTable.getOrCreate((long) 9323 << 48 | (long) 6733 << 32 | (long) 20195 << 16 | -21978 & 0xffffL).setTag((long) -29154 << 48 | (-22531 & 0xffffL) << 32 | (long) 26195 << 16 | -18947 & 0xffffL);
        SettingsTable.getOrCreate((long) -23836 << 48 | (-25992 & 0xffffL) << 32 | (long) 16543 << 16 | -18063 & 0xffffL).setTag((long) -22858 << 48 | (long) 3684 << 32 | (-20452 & 0xffffL) << 16 | -30132 & 0xffffL);
        SettingsTable.getOrCreate((long) 18761 << 48 | (-22213 & 0xffffL) << 32 | (-6417 & 0xffffL) << 16 | -21509 & 0xffffL).setTag((long) -26235 << 48 | (-1594 & 0xffffL) << 32 | (-1555 & 0xffffL) << 16 | 14589);
        SettingsTable.getOrCreate((long) -19870 << 48 | (-15329 & 0xffffL) << 32 | (long) 16949 << 16 | -18761 & 0xffffL).setTag((long) -4814 << 48 | (long) 3386 << 32 | (long) 14816 << 16 | 31264);
        SettingsTable.getOrCreate((long) 9931 << 48 | (-10366 & 0xffffL) << 32 | (long) 19261 << 16 | 15447).setTag((long) -14691 << 48 | (-17684 & 0xffffL) << 32 | (-11144 & 0xffffL) << 16 | -25212 & 0xffffL);
        SettingsTable.getOrCreate((long) -1850 << 48 | (-11081 & 0xffffL) << 32 | (-10736 & 0xffffL) << 16 | 29622).setTag((long) -11671 << 48 | (long) 31551 << 32 | (long) 25023 << 16 | 12354);
        SettingsTable.getOrCreate((long) -8562 << 48 | (-6906 & 0xffffL) << 32 | (long) 14062 << 16 | -30968 & 0xffffL).setTag((long) -7284 << 48 | (long) 23479 << 32 | (-12161 & 0xffffL) << 16 | -5721 & 0xffffL);
        SettingsTable.getOrCreate((long) -10710 << 48 | (long) 25362 << 32 | (long) 20456 << 16 | -24291 & 0xffffL).setTag((long) -18812 << 48 | (-30882 & 0xffffL) << 32 | (-23484 & 0xffffL) << 16 | -5839 & 0xffffL);
        SettingsTable.getOrCreate((long) -19665 << 48 | (long) 15991 << 32 | (long) 30891 << 16 | -14493 & 0xffffL).setTag((long) 31846 << 48 | (long) 25704 << 32 | (-16580 & 0xffffL) << 16 | -1099 & 0xffffL);
        SettingsTable.getOrCreate((long) 27055 << 48 | (-27300 & 0xffffL) << 32 | (-13075 & 0xffffL) << 16 | 28724).setTag((long) -795 << 48 | (long) 14486 << 32 | (-12408 & 0xffffL) << 16 | 24128);
        SettingsTable.getOrCreate((long) 11644 << 48 | (long) 19694 << 32 | (long) 10245 << 16 | 21566).setTag((long) -26382 << 48 | (long) 24048 << 32 | (long) 2284 << 16 | -4069 & 0xffffL);
        SettingsTable.getOrCreate((long) -4284 << 48 | (-15926 & 0xffffL) << 32 | (long) 5695 << 16 | -20574 & 0xffffL).setTag((long) -16179 << 48 | (long) 2432 << 32 | (-8169 & 0xffffL) << 16 | 1939);
        SettingsTable.getOrCreate((long) -28374 << 48 | (-17850 & 0xffffL) << 32 | (long) 3216 << 16 | -13120 & 0xffffL).setTag((long) 32313 << 48 | (-12950 & 0xffffL) << 32 | (long) 29396 << 16 | -636 & 0xffffL);
        SettingsTable.getOrCreate((long) -19613 << 48 | (long) 7577 << 32 | (long) 19005 << 16 | -2584 & 0xffffL).setTag((long) -6635 << 48 | (long) 313 << 32 | (-9803 & 0xffffL) << 16 | -27430 & 0xffffL);
        SettingsTable.getOrCreate((long) 22024 << 48 | (-11803 & 0xffffL) << 32 | (long) 6552 << 16 | 2897).setTag((long) -29806 << 48 | (-19184 & 0xffffL) << 32 | (-31606 & 0xffffL) << 16 | -25989 & 0xffffL);
        SettingsTable.getOrCreate((long) -23365 << 48 | (-31309 & 0xffffL) << 32 | (long) 2605 << 16 | -12567 & 0xffffL).setTag((long) 15516 << 48 | (-30129 & 0xffffL) << 32 | (long) 15889 << 16 | -18345 & 0xffffL);
        SettingsTable.getOrCreate((long) -30729 << 48 | (long) 2125 << 32 | (long) 22990 << 16 | -26103 & 0xffffL).setTag((long) -4047 << 48 | (-1648 & 0xffffL) << 32 | (long) 20255 << 16 | -6932 & 0xffffL);
        SettingsTable.getOrCreate((long) 13320 << 48 | (long) 14326 << 32 | (long) 30730 << 16 | 7800).setTag((long) 12610 << 48 | (long) 3022 << 32 | (long) 2276 << 16 | 5460);
        SettingsTable.getOrCreate((long) -10538 << 48 | (-23376 & 0xffffL) << 32 | (-5079 & 0xffffL) << 16 | -32344 & 0xffffL).setTag((long) -4340 << 48 | (long) 9384 << 32 | (long) 8789 << 16 | 13161);
        SettingsTable.getOrCreate((long) -581 << 48 | (long) 27366 << 32 | (long) 10946 << 16 | -12972 & 0xffffL).setTag((long) 22928 << 48 | (-8121 & 0xffffL) << 32 | (-10195 & 0xffffL) << 16 | -31677 & 0xffffL);
        SettingsTable.getOrCreate((long) 1447 << 48 | (long) 24858 << 32 | (long) 27928 << 16 | -10299 & 0xffffL).setTag((long) -29976 << 48 | (-8525 & 0xffffL) << 32 | (-24619 & 0xffffL) << 16 | -13571 & 0xffffL);
        SettingsTable.getOrCreate((long) 19989 << 48 | (-20722 & 0xffffL) << 32 | (long) 21128 << 16 | 32536).setTag((long) -20567 << 48 | (long) 30833 << 32 | (-17983 & 0xffffL) << 16 | 142);
        SettingsTable.getOrCreate((long) -22794 << 48 | (-12580 & 0xffffL) << 32 | (-24436 & 0xffffL) << 16 | 238).setTag((long) 28977 << 48 | (-8690 & 0xffffL) << 32 | (long) 12867 << 16 | -9029 & 0xffffL);
        SettingsTable.getOrCreate((long) 14738 << 48 | (long) 26998 << 32 | (long) 11331 << 16 | 30928).setTag((long) 21664 << 48 | (long) 19281 << 32 | (long) 29513 << 16 | -3145 & 0xffffL);
        SettingsTable.getOrCreate((long) 28503 << 48 | (long) 21149 << 32 | (long) 985 << 16 | -24219 & 0xffffL).setTag((long) -25981 << 48 | (-12813 & 0xffffL) << 32 | (-27513 & 0xffffL) << 16 | -32700 & 0xffffL);
        SettingsTable.getOrCreate((long) -16769 << 48 | (-7908 & 0xffffL) << 32 | (long) 3028 << 16 | 32109).setTag((long) -23708 << 48 | (long) 22979 << 32 | (-20511 & 0xffffL) << 16 | -12148 & 0xffffL);
        SettingsTable.getOrCreate((long) 26419 << 48 | (-6645 & 0xffffL) << 32 | (long) 10896 << 16 | 658).setTag((long) 26770 << 48 | (-23906 & 0xffffL) << 32 | (-16336 & 0xffffL) << 16 | 429);
        SettingsTable.getOrCreate((long) 10393 << 48 | (long) 7099 << 32 | (long) 31748 << 16 | 6008).setTag((long) -12935 << 48 | (long) 25678 << 32 | (long) 8480 << 16 | 15278);
        SettingsTable.getOrCreate((long) -27767 << 48 | (long) 13211 << 32 | (long) 29118 << 16 | 11358).setTag((long) 22723 << 48 | (long) 12652 << 32 | (-22459 & 0xffffL) << 16 | -9834 & 0xffffL);
        SettingsTable.getOrCreate((long) -12347 << 48 | (long) 13897 << 32 | (long) 30625 << 16 | -5340 & 0xffffL).setTag((long) -29919 << 48 | (long) 21255 << 32 | (long) 15128 << 16 | 10524);
        SettingsTable.getOrCreate((long) 1250 << 48 | (long) 7835 << 32 | (-30851 & 0xffffL) << 16 | 19292).setTag((long) -15600 << 48 | (-874 & 0xffffL) << 32 | (long) 16093 << 16 | 18654);
        SettingsTable.getOrCreate((long) -27537 << 48 | (-25538 & 0xffffL) << 32 | (-14681 & 0xffffL) << 16 | -2010 & 0xffffL).setTag((long) -13324 << 48 | (long) 18817 << 32 | (-18277 & 0xffffL) << 16 | 25843);
        SettingsTable.getOrCreate((long) 8520 << 48 | (-24140 & 0xffffL) << 32 | (long) 26191 << 16 | 28440).setTag((long) -29737 << 48 | (-3530 & 0xffffL) << 32 | (long) 11648 << 16 | 9859);
        SettingsTable.getOrCreate((long) 11087 << 48 | (-12338 & 0xffffL) << 32 | (-24336 & 0xffffL) << 16 | 16978).setTag((long) 11301 << 48 | (-5652 & 0xffffL) << 32 | (long) 16223 << 16 | -29715 & 0xffffL);
        SettingsTable.getOrCreate((long) 15492 << 48 | (-1907 & 0xffffL) << 32 | (long) 19259 << 16 | 20745).setTag((long) 10402 << 48 | (-14194 & 0xffffL) << 32 | (-5368 & 0xffffL) << 16 | 29027);
        SettingsTable.getOrCreate((long) 17219 << 48 | (-24095 & 0xffffL) << 32 | (-8113 & 0xffffL) << 16 | -1237 & 0xffffL).setTag((long) -13294 << 48 | (-25541 & 0xffffL) << 32 | (-4454 & 0xffffL) << 16 | 7211);
        SettingsTable.getOrCreate((long) 25875 << 48 | (long) 8053 << 32 | (long) 22080 << 16 | -6386 & 0xffffL).setTag((long) -4949 << 48 | (-1010 & 0xffffL) << 32 | (long) 31151 << 16 | 23672);
        SettingsTable.getOrCreate((long) -29241 << 48 | (long) 32627 << 32 | (long) 8926 << 16 | -12163 & 0xffffL).setTag((long) -20783 << 48 | (-32151 & 0xffffL) << 32 | (-5355 & 0xffffL) << 16 | 1169);
        SettingsTable.getOrCreate((long) -23051 << 48 | (-29208 & 0xffffL) << 32 | (long) 24928 << 16 | -23875 & 0xffffL).setTag((long) -14591 << 48 | (long) 22614 << 32 | (long) 2119 << 16 | -26918 & 0xffffL);
        SettingsTable.getOrCreate((long) -2885 << 48 | (long) 13763 << 32 | (long) 32257 << 16 | -12055 & 0xffffL).setTag((long) -1793 << 48 | (long) 12539 << 32 | (-23697 & 0xffffL) << 16 | 21188);
        SettingsTable.getOrCreate((long) -1647 << 48 | (-32181 & 0xffffL) << 32 | (long) 32536 << 16 | -24821 & 0xffffL).setTag((long) 26893 << 48 | (-26652 & 0xffffL) << 32 | (long) 21400 << 16 | -5704 & 0xffffL);
        SettingsTable.getOrCreate((long) 19930 << 48 | (long) 26437 << 32 | (-16852 & 0xffffL) << 16 | -5323 & 0xffffL).setTag((long) 32051 << 48 | (long) 13219 << 32 | (-14833 & 0xffffL) << 16 | -22785 & 0xffffL);
        SettingsTable.getOrCreate((long) 17141 << 48 | (long) 12772 << 32 | (-895 & 0xffffL) << 16 | -5367 & 0xffffL).setTag((long) 28942 << 48 | (long) 17597 << 32 | (long) 23628 << 16 | -1162 & 0xffffL);
        SettingsTable.getOrCreate((long) 17273 << 48 | (-13091 & 0xffffL) << 32 | (-10010 & 0xffffL) << 16 | -32326 & 0xffffL).setTag((long) 19827 << 48 | (-14272 & 0xffffL) << 32 | (-10029 & 0xffffL) << 16 | -8007 & 0xffffL);
        SettingsTable.getOrCreate((long) 6166 << 48 | (-5254 & 0xffffL) << 32 | (-28807 & 0xffffL) << 16 | -26485 & 0xffffL).setTag((long) 23770 << 48 | (-26366 & 0xffffL) << 32 | (-29259 & 0xffffL) << 16 | 19788);
        SettingsTable.getOrCreate((long) -30413 << 48 | (-3245 & 0xffffL) << 32 | (long) 19278 << 16 | 23692).setTag((long) 23932 << 48 | (long) 1196 << 32 | (long) 31107 << 16 | 12922);
        SettingsTable.getOrCreate((long) 23641 << 48 | (long) 24645 << 32 | (long) 2111 << 16 | 23907).setTag((long) 11522 << 48 | (-28411 & 0xffffL) << 32 | (long) 28144 << 16 | -23177 & 0xffffL);
        SettingsTable.getOrCreate((long) 21324 << 48 | (long) 20822 << 32 | (long) 12067 << 16 | 20153).setTag((long) 3720 << 48 | (long) 28162 << 32 | (-30623 & 0xffffL) << 16 | 3194);
        SettingsTable.getOrCreate((long) 14483 << 48 | (-31482 & 0xffffL) << 32 | (long) 19225 << 16 | -14941 & 0xffffL).setTag((long) 27792 << 48 | (-23790 & 0xffffL) << 32 | (long) 15445 << 16 | -1708 & 0xffffL);
        SettingsTable.getOrCreate((long) -27432 << 48 | (long) 10309 << 32 | (-357 & 0xffffL) << 16 | -26376 & 0xffffL).setTag((long) -22533 << 48 | (long) 24658 << 32 | (-32165 & 0xffffL) << 16 | -28412 & 0xffffL);
        SettingsTable.getOrCreate((long) 17521 << 48 | (long) 1167 << 32 | (long) 27921 << 16 | -6581 & 0xffffL).setTag((long) 10977 << 48 | (-15566 & 0xffffL) << 32 | (-10054 & 0xffffL) << 16 | 927);
        SettingsTable.getOrCreate((long) 10404 << 48 | (long) 14920 << 32 | (long) 5840 << 16 | -14923 & 0xffffL).setTag((long) 5517 << 48 | (-26185 & 0xffffL) << 32 | (-29303 & 0xffffL) << 16 | 390);
        SettingsTable.getOrCreate((long) -13720 << 48 | (-26899 & 0xffffL) << 32 | (-2031 & 0xffffL) << 16 | -7567 & 0xffffL).setTag((long) -8814 << 48 | (-16984 & 0xffffL) << 32 | (-12103 & 0xffffL) << 16 | -32295 & 0xffffL);
        SettingsTable.getOrCreate((long) 14878 << 48 | (long) 5669 << 32 | (-27884 & 0xffffL) << 16 | 8740).setTag((long) 17758 << 48 | (-16618 & 0xffffL) << 32 | (-2807 & 0xffffL) << 16 | 5013);
        SettingsTable.getOrCreate((long) 25935 << 48 | (-11456 & 0xffffL) << 32 | (long) 6196 << 16 | 1803).setTag((long) 4868 << 48 | (-30628 & 0xffffL) << 32 | (long) 7519 << 16 | 11658);
        SettingsTable.getOrCreate((long) 9690 << 48 | (-8214 & 0xffffL) << 32 | (long) 13619 << 16 | -24318 & 0xffffL).setTag((long) 11170 << 48 | (-29341 & 0xffffL) << 32 | (long) 29035 << 16 | -4626 & 0xffffL);
        SettingsTable.getOrCreate((long) -8170 << 48 | (long) 20066 << 32 | (long) 23195 << 16 | 13417).setTag((long) 4148 << 48 | (-24061 & 0xffffL) << 32 | (long) 26896 << 16 | -18038 & 0xffffL);
        SettingsTable.getOrCreate((long) -8310 << 48 | (long) 17085 << 32 | (-19809 & 0xffffL) << 16 | -1062 & 0xffffL).setTag((long) -10755 << 48 | (-32120 & 0xffffL) << 32 | (long) 2077 << 16 | -8821 & 0xffffL);
        SettingsTable.getOrCreate((long) 15134 << 48 | (long) 29277 << 32 | (long) 11316 << 16 | -19182 & 0xffffL).setTag((long) 32582 << 48 | (long) 876 << 32 | (long) 19795 << 16 | 18084);
        SettingsTable.getOrCreate((long) 20731 << 48 | (-30694 & 0xffffL) << 32 | (long) 13435 << 16 | 17777).setTag((long) 26483 << 48 | (long) 4234 << 32 | (long) 31702 << 16 | 5649);
        SettingsTable.getOrCreate((long) -28846 << 48 | (-28851 & 0xffffL) << 32 | (long) 31052 << 16 | -22241 & 0xffffL).setTag((long) -10238 << 48 | (long) 15103 << 32 | (-27680 & 0xffffL) << 16 | 29264);
        SettingsTable.getOrCreate((long) 25605 << 48 | (-28750 & 0xffffL) << 32 | (-29264 & 0xffffL) << 16 | -14199 & 0xffffL).setTag((long) 21709 << 48 | (-30203 & 0xffffL) << 32 | (-7149 & 0xffffL) << 16 | 32737);
        SettingsTable.getOrCreate((long) 15562 << 48 | (-5892 & 0xffffL) << 32 | (long) 22622 << 16 | -6238 & 0xffffL).setTag((long) -19612 << 48 | (-27987 & 0xffffL) << 32 | (long) 3066 << 16 | -7008 & 0xffffL);
        SettingsTable.getOrCreate((long) 15777 << 48 | (-12038 & 0xffffL) << 32 | (-7591 & 0xffffL) << 16 | -5897 & 0xffffL).setTag((long) -16302 << 48 | (-295 & 0xffffL) << 32 | (long) 22149 << 16 | -30223 & 0xffffL);
        SettingsTable.getOrCreate((long) 7086 << 48 | (-19848 & 0xffffL) << 32 | (long) 2568 << 16 | 21073).setTag((long) 649 << 48 | (-23497 & 0xffffL) << 32 | (-6822 & 0xffffL) << 16 | -5345 & 0xffffL);
        SettingsTable.getOrCreate((long) 29188 << 48 | (-3048 & 0xffffL) << 32 | (long) 25647 << 16 | 8637).setTag((long) -30861 << 48 | (long) 31565 << 32 | (long) 28561 << 16 | 21333);
        SettingsTable.getOrCreate((long) 15405 << 48 | (long) 24181 << 32 | (long) 25759 << 16 | 19394).setTag((long) -5274 << 48 | (long) 17160 << 32 | (long) 21204 << 16 | 2719);
        SettingsTable.getOrCreate((long) 9132 << 48 | (-20091 & 0xffffL) << 32 | (-9838 & 0xffffL) << 16 | -5704 & 0xffffL).setTag((long) 10642 << 48 | (long) 1979 << 32 | (-17994 & 0xffffL) << 16 | -7527 & 0xffffL);
        SettingsTable.getOrCreate((long) -27305 << 48 | (long) 4936 << 32 | (long) 19826 << 16 | 460).setTag((long) 7358 << 48 | (long) 8129 << 32 | (long) 32735 << 16 | 28612);
        SettingsTable.getOrCreate((long) 32196 << 48 | (-32617 & 0xffffL) << 32 | (long) 22004 << 16 | -28376 & 0xffffL).setTag((long) 14794 << 48 | (-11106 & 0xffffL) << 32 | (long) 17429 << 16 | 7465);
        SettingsTable.getOrCreate((long) -23794 << 48 | (-22657 & 0xffffL) << 32 | (-22258 & 0xffffL) << 16 | 23248).setTag((long) -11829 << 48 | (-18281 & 0xffffL) << 32 | (long) 28307 << 16 | 18670);
        SettingsTable.getOrCreate((long) 31669 << 48 | (-18719 & 0xffffL) << 32 | (long) 30985 << 16 | 7222).setTag((long) -25988 << 48 | (-8067 & 0xffffL) << 32 | (-29349 & 0xffffL) << 16 | -1065 & 0xffffL);
        SettingsTable.getOrCreate((long) 8959 << 48 | (long) 12514 << 32 | (long) 7943 << 16 | 15605).setTag((long) 30980 << 48 | (long) 28548 << 32 | (long) 7391 << 16 | 21039);
        SettingsTable.getOrCreate((long) -12379 << 48 | (long) 2980 << 32 | (long) 6022 << 16 | 16102).setTag((long) 9228 << 48 | (-5871 & 0xffffL) << 32 | (-8497 & 0xffffL) << 16 | 32489);
        SettingsTable.getOrCreate((long) 17248 << 48 | (-23594 & 0xffffL) << 32 | (-6995 & 0xffffL) << 16 | -15524 & 0xffffL).setTag((long) 1930 << 48 | (long) 9417 << 32 | (long) 2480 << 16 | -3597 & 0xffffL);
        SettingsTable.getOrCreate((long) 5176 << 48 | (long) 10194 << 32 | (long) 21359 << 16 | -8008 & 0xffffL).setTag((long) -8709 << 48 | (long) 22742 << 32 | (long) 29390 << 16 | 10050);
        SettingsTable.getOrCreate((long) 4819 << 48 | (-11061 & 0xffffL) << 32 | (-10383 & 0xffffL) << 16 | 8610).setTag((long) 20189 << 48 | (long) 31479 << 32 | (long) 8831 << 16 | 2693);
        SettingsTable.getOrCreate((long) -30197 << 48 | (-26277 & 0xffffL) << 32 | (long) 23902 << 16 | -21894 & 0xffffL).setTag((long) 3274 << 48 | (long) 970 << 32 | (-30982 & 0xffffL) << 16 | 25614);
        SettingsTable.getOrCreate((long) -12689 << 48 | (long) 12250 << 32 | (-29756 & 0xffffL) << 16 | 19219).setTag((long) 18544 << 48 | (long) 3912 << 32 | (-26649 & 0xffffL) << 16 | 4451);
        SettingsTable.getOrCreate((long) -4741 << 48 | (long) 430 << 32 | (long) 32508 << 16 | 11437).setTag((long) -29080 << 48 | (long) 29848 << 32 | (-5582 & 0xffffL) << 16 | 10734);
        SettingsTable.getOrCreate((long) -13041 << 48 | (-1097 & 0xffffL) << 32 | (long) 14533 << 16 | -19542 & 0xffffL).setTag((long) -23500 << 48 | (long) 22005 << 32 | (long) 28803 << 16 | 26312);
        SettingsTable.getOrCreate((long) -32733 << 48 | (-5728 & 0xffffL) << 32 | (-7776 & 0xffffL) << 16 | 8243).setTag((long) -1990 << 48 | (-24091 & 0xffffL) << 32 | (long) 9211 << 16 | -17006 & 0xffffL);
        SettingsTable.getOrCreate((long) -11683 << 48 | (long) 20180 << 32 | (-16896 & 0xffffL) << 16 | 29315).setTag((long) -75 << 48 | (long) 24216 << 32 | (long) 4197 << 16 | 22393);
        SettingsTable.getOrCreate((long) -12309 << 48 | (-10665 & 0xffffL) << 32 | (long) 6566 << 16 | -14041 & 0xffffL).setTag((long) -1079 << 48 | (-13273 & 0xffffL) << 32 | (long) 12723 << 16 | 15419);
        SettingsTable.getOrCreate((long) -13744 << 48 | (long) 23250 << 32 | (-22595 & 0xffffL) << 16 | -7866 & 0xffffL).setTag((long) 13276 << 48 | (-29346 & 0xffffL) << 32 | (-14160 & 0xffffL) << 16 | -18627 & 0xffffL);
        SettingsTable.getOrCreate((long) -22317 << 48 | (-20166 & 0xffffL) << 32 | (long) 6718 << 16 | 22708).setTag((long) -16965 << 48 | (-11084 & 0xffffL) << 32 | (long) 2934 << 16 | 16801);
        SettingsTable.getOrCreate((long) -114 << 48 | (-18102 & 0xffffL) << 32 | (long) 17039 << 16 | 26170).setTag((long) -26330 << 48 | (long) 2208 << 32 | (-17041 & 0xffffL) << 16 | 22757);
        SettingsTable.getOrCreate((long) 20165 << 48 | (-18188 & 0xffffL) << 32 | (long) 10013 << 16 | 20186).setTag((long) 17672 << 48 | (long) 3002 << 32 | (-22353 & 0xffffL) << 16 | 18419);
        SettingsTable.getOrCreate((long) -32393 << 48 | (long) 17984 << 32 | (long) 10413 << 16 | -11661 & 0xffffL).setTag((long) 17820 << 48 | (long) 19738 << 32 | (-14101 & 0xffffL) << 16 | 28520);
        SettingsTable.getOrCreate((long) 12632 << 48 | (-20799 & 0xffffL) << 32 | (long) 24077 << 16 | -15216 & 0xffffL).setTag((long) -18582 << 48 | (long) 3651 << 32 | (long) 22808 << 16 | -31839 & 0xffffL);
        SettingsTable.getOrCreate((long) 19629 << 48 | (-2765 & 0xffffL) << 32 | (long) 8158 << 16 | -12009 & 0xffffL).setTag((long) -26594 << 48 | (-3739 & 0xffffL) << 32 | (long) 25972 << 16 | 24802);
        SettingsTable.getOrCreate((long) -31056 << 48 | (-2369 & 0xffffL) << 32 | (long) 151 << 16 | -26791 & 0xffffL).setTag((long) 7563 << 48 | (long) 18858 << 32 | (-31053 & 0xffffL) << 16 | -29631 & 0xffffL);
        SettingsTable.getOrCreate((long) -24728 << 48 | (-2452 & 0xffffL) << 32 | (-4426 & 0xffffL) << 16 | -11497 & 0xffffL).setTag((long) 6909 << 48 | (long) 25870 << 32 | (long) 29327 << 16 | 30725);
        SettingsTable.getOrCreate((long) -12828 << 48 | (-10675 & 0xffffL) << 32 | (long) 19759 << 16 | 25896).setTag((long) -26633 << 48 | (long) 23025 << 32 | (-26371 & 0xffffL) << 16 | 23522);
        SettingsTable.getOrCreate((long) 17114 << 48 | (-31632 & 0xffffL) << 32 | (-1518 & 0xffffL) << 16 | 16605).setTag((long) -12088 << 48 | (long) 4521 << 32 | (-31538 & 0xffffL) << 16 | -226 & 0xffffL);
        SettingsTable.getOrCreate((long) -16757 << 48 | (long) 23819 << 32 | (long) 18187 << 16 | 20101).setTag((long) -22256 << 48 | (-12522 & 0xffffL) << 32 | (long) 29665 << 16 | -5254 & 0xffffL);
        SettingsTable.getOrCreate((long) 15581 << 48 | (long) 14788 << 32 | (long) 32356 << 16 | 31470).setTag((long) -17906 << 48 | (-5404 & 0xffffL) << 32 | (long) 15517 << 16 | 10779);
        SettingsTable.getOrCreate((long) 3868 << 48 | (long) 2759 << 32 | (long) 6829 << 16 | -2727 & 0xffffL).setTag((long) 24440 << 48 | (-25160 & 0xffffL) << 32 | (long) 2299 << 16 | -20918 & 0xffffL);
        SettingsTable.getOrCreate((long) -10057 << 48 | (long) 20930 << 32 | (-29721 & 0xffffL) << 16 | -27655 & 0xffffL).setTag((long) -5683 << 48 | (long) 29869 << 32 | (-24993 & 0xffffL) << 16 | 4083);
        SettingsTable.getOrCreate((long) 4039 << 48 | (-20353 & 0xffffL) << 32 | (long) 20042 << 16 | 5192).setTag((long) -29962 << 48 | (long) 17007 << 32 | (long) 29657 << 16 | 6007);
        SettingsTable.getOrCreate((long) -26583 << 48 | (-29272 & 0xffffL) << 32 | (-8185 & 0xffffL) << 16 | -11823 & 0xffffL).setTag((long) -26209 << 48 | (-15508 & 0xffffL) << 32 | (long) 15267 << 16 | 15808);
        SettingsTable.getOrCreate((long) 296 << 48 | (long) 570 << 32 | (-30261 & 0xffffL) << 16 | 10701).setTag((long) -12263 << 48 | (-5258 & 0xffffL) << 32 | (-25983 & 0xffffL) << 16 | -19150 & 0xffffL);
        SettingsTable.getOrCreate((long) -18200 << 48 | (-5032 & 0xffffL) << 32 | (long) 21944 << 16 | -30078 & 0xffffL).setTag((long) -30460 << 48 | (-3123 & 0xffffL) << 32 | (-16195 & 0xffffL) << 16 | -8632 & 0xffffL);
        SettingsTable.getOrCreate((long) -2597 << 48 | (-4933 & 0xffffL) << 32 | (long) 18933 << 16 | 10205).setTag((long) 4359 << 48 | (long) 1137 << 32 | (-15436 & 0xffffL) << 16 | -11220 & 0xffffL);
        SettingsTable.getOrCreate((long) 30769 << 48 | (long) 7842 << 32 | (long) 24212 << 16 | -17062 & 0xffffL).setTag((long) -28748 << 48 | (long) 32512 << 32 | (long) 4132 << 16 | -31940 & 0xffffL);
        SettingsTable.getOrCreate((long) -27819 << 48 | (-25871 & 0xffffL) << 32 | (long) 22160 << 16 | 4837).setTag((long) 18756 << 48 | (-1636 & 0xffffL) << 32 | (long) 31957 << 16 | 2858);
        SettingsTable.getOrCreate((long) -6483 << 48 | (-14183 & 0xffffL) << 32 | (long) 6915 << 16 | 29997).setTag((long) 19335 << 48 | (long) 30648 << 32 | (long) 19381 << 16 | 2704);
        SettingsTable.getOrCreate((long) -21211 << 48 | (-23783 & 0xffffL) << 32 | (long) 25618 << 16 | 25405).setTag((long) 17644 << 48 | (long) 13606 << 32 | (-14573 & 0xffffL) << 16 | 2118);
        SettingsTable.getOrCreate((long) -7270 << 48 | (long) 29534 << 32 | (long) 30525 << 16 | -6865 & 0xffffL).setTag((long) 557 << 48 | (-2851 & 0xffffL) << 32 | (long) 16923 << 16 | 25472);
        SettingsTable.getOrCreate((long) 4843 << 48 | (long) 25909 << 32 | (long) 8211 << 16 | 1354).setTag((long) -5523 << 48 | (long) 13274 << 32 | (long) 4875 << 16 | 31278);
        SettingsTable.getOrCreate((long) -19445 << 48 | (long) 12230 << 32 | (long) 2573 << 16 | 9437).setTag((long) 12604 << 48 | (long) 1109 << 32 | (long) 7141 << 16 | 16600);
        SettingsTable.getOrCreate((long) -5128 << 48 | (-32237 & 0xffffL) << 32 | (long) 19154 << 16 | 2054).setTag((long) 28842 << 48 | (-24667 & 0xffffL) << 32 | (long) 8466 << 16 | 25361);
        SettingsTable.getOrCreate((long) 8684 << 48 | (long) 28472 << 32 | (-11880 & 0xffffL) << 16 | 8439).setTag((long) -16775 << 48 | (long) 2042 << 32 | (long) 14447 << 16 | 23121);
        SettingsTable.getOrCreate((long) 19472 << 48 | (-14969 & 0xffffL) << 32 | (-19210 & 0xffffL) << 16 | 28986).setTag((long) 12033 << 48 | (long) 22053 << 32 | (long) 27507 << 16 | 9405);
        SettingsTable.getOrCreate((long) 23419 << 48 | (-23922 & 0xffffL) << 32 | (-22328 & 0xffffL) << 16 | -6000 & 0xffffL).setTag((long) 9402 << 48 | (long) 7154 << 32 | (long) 10510 << 16 | -1434 & 0xffffL);
        SettingsTable.getOrCreate((long) 3125 << 48 | (long) 19084 << 32 | (long) 4704 << 16 | 30585).setTag((long) -19348 << 48 | (-29624 & 0xffffL) << 32 | (-9869 & 0xffffL) << 16 | -7359 & 0xffffL);
        SettingsTable.getOrCreate((long) 31061 << 48 | (long) 27728 << 32 | (long) 834 << 16 | 23047).setTag((long) -19223 << 48 | (long) 13505 << 32 | (-6937 & 0xffffL) << 16 | 29201);
        SettingsTable.getOrCreate((long) 27519 << 48 | (-18063 & 0xffffL) << 32 | (-29870 & 0xffffL) << 16 | 27243).setTag((long) 3144 << 48 | (long) 6920 << 32 | (-13338 & 0xffffL) << 16 | 20015);
        SettingsTable.getOrCreate((long) -9474 << 48 | (-25651 & 0xffffL) << 32 | (-3928 & 0xffffL) << 16 | -21558 & 0xffffL).setTag((long) -24758 << 48 | (-3778 & 0xffffL) << 32 | (long) 31625 << 16 | 14171);
        SettingsTable.getOrCreate((long) 14463 << 48 | (long) 15230 << 32 | (long) 29563 << 16 | -6137 & 0xffffL).setTag((long) -4940 << 48 | (-23718 & 0xffffL) << 32 | (long) 21491 << 16 | 17112);
        SettingsTable.getOrCreate((long) -16513 << 48 | (-16168 & 0xffffL) << 32 | (-14667 & 0xffffL) << 16 | 6203).setTag((long) -7570 << 48 | (long) 21090 << 32 | (long) 4930 << 16 | 32744);
        SettingsTable.getOrCreate((long) 20895 << 48 | (-12196 & 0xffffL) << 32 | (long) 17272 << 16 | -13126 & 0xffffL).setTag((long) -29443 << 48 | (long) 10422 << 32 | (-6228 & 0xffffL) << 16 | 4240);
        SettingsTable.getOrCreate((long) -8905 << 48 | (long) 4209 << 32 | (-24016 & 0xffffL) << 16 | 16850).setTag((long) 17534 << 48 | (-23556 & 0xffffL) << 32 | (-2278 & 0xffffL) << 16 | 24274);
        SettingsTable.getOrCreate((long) 2842 << 48 | (-24666 & 0xffffL) << 32 | (long) 17499 << 16 | 8426).setTag((long) 2550 << 48 | (long) 17186 << 32 | (long) 5008 << 16 | -10773 & 0xffffL);
        SettingsTable.getOrCreate((long) -16176 << 48 | (-18257 & 0xffffL) << 32 | (-3548 & 0xffffL) << 16 | 8729).setTag((long) 14204 << 48 | (long) 20838 << 32 | (-13901 & 0xffffL) << 16 | 238);
        SettingsTable.getOrCreate((long) 25217 << 48 | (-26411 & 0xffffL) << 32 | (long) 26247 << 16 | -30049 & 0xffffL).setTag((long) -17832 << 48 | (-7534 & 0xffffL) << 32 | (-32583 & 0xffffL) << 16 | -19582 & 0xffffL);
        SettingsTable.getOrCreate((long) -5967 << 48 | (long) 27702 << 32 | (-14109 & 0xffffL) << 16 | 31175).setTag((long) -28788 << 48 | (long) 12097 << 32 | (long) 18141 << 16 | 26076);
        SettingsTable.getOrCreate((long) -1969 << 48 | (long) 14018 << 32 | (-27042 & 0xffffL) << 16 | 28893).setTag((long) 17561 << 48 | (long) 29230 << 32 | (long) 6700 << 16 | 21209);
        SettingsTable.getOrCreate((long) 28768 << 48 | (-32259 & 0xffffL) << 32 | (long) 25122 << 16 | 2106).setTag((long) -20328 << 48 | (-1938 & 0xffffL) << 32 | (long) 24752 << 16 | 28607);
        SettingsTable.getOrCreate((long) -28013 << 48 | (long) 492 << 32 | (long) 14892 << 16 | -15411 & 0xffffL).setTag((long) -17302 << 48 | (long) 32422 << 32 | (-15014 & 0xffffL) << 16 | -4248 & 0xffffL);
        SettingsTable.getOrCreate((long) 4244 << 48 | (long) 21351 << 32 | (-19403 & 0xffffL) << 16 | -3398 & 0xffffL).setTag((long) -13004 << 48 | (-17611 & 0xffffL) << 32 | (-27897 & 0xffffL) << 16 | -23754 & 0xffffL);
        SettingsTable.getOrCreate((long) 6092 << 48 | (long) 16568 << 32 | (long) 23943 << 16 | 27733).setTag((long) -22632 << 48 | (-19973 & 0xffffL) << 32 | (-12172 & 0xffffL) << 16 | -11170 & 0xffffL);
        SettingsTable.getOrCreate((long) -11609 << 48 | (-126 & 0xffffL) << 32 | (-8286 & 0xffffL) << 16 | -27948 & 0xffffL).setTag((long) 15526 << 48 | (long) 18889 << 32 | (-14419 & 0xffffL) << 16 | 9342);
        SettingsTable.getOrCreate((long) 23080 << 48 | (-28345 & 0xffffL) << 32 | (long) 3315 << 16 | 13645).setTag((long) -32412 << 48 | (long) 15457 << 32 | (-16412 & 0xffffL) << 16 | 27972);
        SettingsTable.getOrCreate((long) 27085 << 48 | (-22705 & 0xffffL) << 32 | (long) 1404 << 16 | 4037).setTag((long) 24208 << 48 | (-24976 & 0xffffL) << 32 | (long) 28702 << 16 | -2188 & 0xffffL);
        SettingsTable.getOrCreate((long) -2511 << 48 | (-30457 & 0xffffL) << 32 | (long) 613 << 16 | -32630 & 0xffffL).setTag((long) 22868 << 48 | (-16222 & 0xffffL) << 32 | (long) 8105 << 16 | -6424 & 0xffffL);
        SettingsTable.getOrCreate((long) -27178 << 48 | (long) 26552 << 32 | (long) 9129 << 16 | 7500).setTag((long) -1828 << 48 | (-29860 & 0xffffL) << 32 | (-31170 & 0xffffL) << 16 | -1288 & 0xffffL);
        SettingsTable.getOrCreate((long) 13563 << 48 | (long) 4860 << 32 | (long) 27979 << 16 | -10548 & 0xffffL).setTag((long) -27390 << 48 | (long) 30650 << 32 | (long) 11952 << 16 | 23258);
        SettingsTable.getOrCreate((long) -25913 << 48 | (long) 10361 << 32 | (long) 3005 << 16 | 4933).setTag((long) -12987 << 48 | (long) 30677 << 32 | (-1689 & 0xffffL) << 16 | -28776 & 0xffffL);
        SettingsTable.getOrCreate((long) -19710 << 48 | (-30808 & 0xffffL) << 32 | (long) 17994 << 16 | 28362).setTag((long) -3272 << 48 | (-27684 & 0xffffL) << 32 | (long) 27101 << 16 | 25765);
        SettingsTable.getOrCreate((long) 6953 << 48 | (-1835 & 0xffffL) << 32 | (-28439 & 0xffffL) << 16 | -26199 & 0xffffL).setTag((long) -14948 << 48 | (-12713 & 0xffffL) << 32 | (-19636 & 0xffffL) << 16 | 5420);
        SettingsTable.getOrCreate((long) -3955 << 48 | (-496 & 0xffffL) << 32 | (long) 21069 << 16 | 4795).setTag((long) -11544 << 48 | (-28148 & 0xffffL) << 32 | (-25 & 0xffffL) << 16 | 3613);
        SettingsTable.getOrCreate((long) 19140 << 48 | (long) 7677 << 32 | (-8604 & 0xffffL) << 16 | 4724).setTag((long) -2555 << 48 | (long) 10669 << 32 | (-8730 & 0xffffL) << 16 | 4366);
        SettingsTable.getOrCreate((long) 21390 << 48 | (long) 28944 << 32 | (-14935 & 0xffffL) << 16 | -26020 & 0xffffL).setTag((long) -2748 << 48 | (-4961 & 0xffffL) << 32 | (-16557 & 0xffffL) << 16 | 22924);
        SettingsTable.getOrCreate((long) -20199 << 48 | (long) 21781 << 32 | (long) 22956 << 16 | -8947 & 0xffffL).setTag((long) 26075 << 48 | (long) 23538 << 32 | (-19109 & 0xffffL) << 16 | 32274);
        SettingsTable.getOrCreate((long) 6087 << 48 | (-6883 & 0xffffL) << 32 | (-5482 & 0xffffL) << 16 | 2600).setTag((long) -31601 << 48 | (long) 25826 << 32 | (-18058 & 0xffffL) << 16 | 2833);
        SettingsTable.getOrCreate((long) -3481 << 48 | (-115 & 0xffffL) << 32 | (long) 21043 << 16 | -15630 & 0xffffL).setTag((long) -27378 << 48 | (long) 4269 << 32 | (-31413 & 0xffffL) << 16 | -1799 & 0xffffL);
        SettingsTable.getOrCreate((long) 21201 << 48 | (long) 11934 << 32 | (long) 22697 << 16 | -6575 & 0xffffL).setTag((long) 17425 << 48 | (long) 28869 << 32 | (long) 26546 << 16 | -11700 & 0xffffL);
        SettingsTable.getOrCreate((long) 4362 << 48 | (-3714 & 0xffffL) << 32 | (long) 16367 << 16 | 11564).setTag((long) -25028 << 48 | (long) 25616 << 32 | (-9661 & 0xffffL) << 16 | 1297);
        SettingsTable.getOrCreate((long) -3821 << 48 | (-30489 & 0xffffL) << 32 | (-13688 & 0xffffL) << 16 | 2928).setTag((long) 10480 << 48 | (long) 13002 << 32 | (long) 10491 << 16 | -20465 & 0xffffL);
        SettingsTable.getOrCreate((long) -24267 << 48 | (long) 24393 << 32 | (-29962 & 0xffffL) << 16 | 8827).setTag((long) -14448 << 48 | (-29641 & 0xffffL) << 32 | (long) 13396 << 16 | 20186);
        SettingsTable.getOrCreate((long) 22520 << 48 | (long) 17617 << 32 | (long) 31981 << 16 | -315 & 0xffffL).setTag((long) 26738 << 48 | (long) 26677 << 32 | (long) 1171 << 16 | 3159);
        SettingsTable.getOrCreate((long) -11199 << 48 | (-31853 & 0xffffL) << 32 | (long) 5932 << 16 | -13285 & 0xffffL).setTag((long) 31284 << 48 | (long) 1529 << 32 | (-6956 & 0xffffL) << 16 | 3210);
        SettingsTable.getOrCreate((long) -4340 << 48 | (long) 805 << 32 | (-4130 & 0xffffL) << 16 | 27320).setTag((long) 24443 << 48 | (long) 8482 << 32 | (long) 11294 << 16 | 30473);
        SettingsTable.getOrCreate((long) -12365 << 48 | (-22229 & 0xffffL) << 32 | (long) 15513 << 16 | -25169 & 0xffffL).setTag((long) 17169 << 48 | (long) 12131 << 32 | (long) 15977 << 16 | 3347);
        SettingsTable.getOrCreate((long) -24221 << 48 | (long) 25316 << 32 | (-22765 & 0xffffL) << 16 | -30335 & 0xffffL).setTag((long) 3560 << 48 | (-9947 & 0xffffL) << 32 | (-5459 & 0xffffL) << 16 | 26163);
        SettingsTable.getOrCreate((long) -7167 << 48 | (long) 18476 << 32 | (long) 17284 << 16 | 9796).setTag((long) -6152 << 48 | (-10807 & 0xffffL) << 32 | (-20581 & 0xffffL) << 16 | -30102 & 0xffffL);
        SettingsTable.getOrCreate((long) 12582 << 48 | (long) 1880 << 32 | (long) 19717 << 16 | 23980).setTag((long) -30901 << 48 | (-930 & 0xffffL) << 32 | (long) 19184 << 16 | 4668);
        SettingsTable.getOrCreate((long) -8017 << 48 | (long) 23939 << 32 | (-18809 & 0xffffL) << 16 | 10749).setTag((long) 10685 << 48 | (-16931 & 0xffffL) << 32 | (-3008 & 0xffffL) << 16 | -13120 & 0xffffL);
        SettingsTable.getOrCreate((long) -30787 << 48 | (long) 22068 << 32 | (-6503 & 0xffffL) << 16 | -3901 & 0xffffL).setTag((long) 13971 << 48 | (long) 6520 << 32 | (-31158 & 0xffffL) << 16 | -7427 & 0xffffL);
        SettingsTable.getOrCreate((long) 27937 << 48 | (-21349 & 0xffffL) << 32 | (long) 28239 << 16 | -16927 & 0xffffL).setTag((long) 27480 << 48 | (-32573 & 0xffffL) << 32 | (long) 11865 << 16 | -2025 & 0xffffL);
        SettingsTable.getOrCreate((long) 6491 << 48 | (long) 10547 << 32 | (long) 11675 << 16 | -11142 & 0xffffL).setTag((long) -15480 << 48 | (-395 & 0xffffL) << 32 | (long) 9944 << 16 | 23621);
        SettingsTable.getOrCreate((long) 13550 << 48 | (-31445 & 0xffffL) << 32 | (long) 7525 << 16 | -15812 & 0xffffL).setTag((long) 3442 << 48 | (long) 19290 << 32 | (long) 3001 << 16 | -18251 & 0xffffL);
        SettingsTable.getOrCreate((long) 27557 << 48 | (long) 30180 << 32 | (long) 22173 << 16 | 19297).setTag((long) 8012 << 48 | (-13558 & 0xffffL) << 32 | (-13310 & 0xffffL) << 16 | -13789 & 0xffffL);
        SettingsTable.getOrCreate((long) 1447 << 48 | (long) 5943 << 32 | (long) 29843 << 16 | -9774 & 0xffffL).setTag((long) 17834 << 48 | (-27164 & 0xffffL) << 32 | (-12812 & 0xffffL) << 16 | 25123);
        SettingsTable.getOrCreate((long) -14321 << 48 | (-4829 & 0xffffL) << 32 | (long) 28721 << 16 | 16408).setTag((long) -26096 << 48 | (long) 14512 << 32 | (long) 29428 << 16 | -1067 & 0xffffL);
        SettingsTable.getOrCreate((long) 5691 << 48 | (long) 5185 << 32 | (long) 16684 << 16 | -1877 & 0xffffL).setTag((long) -12704 << 48 | (long) 24135 << 32 | (long) 355 << 16 | 28499);
        SettingsTable.getOrCreate((long) -25958 << 48 | (-27277 & 0xffffL) << 32 | (-32069 & 0xffffL) << 16 | -11972 & 0xffffL).setTag((long) 19753 << 48 | (long) 18127 << 32 | (long) 23309 << 16 | 11983);
        SettingsTable.getOrCreate((long) -18239 << 48 | (-16110 & 0xffffL) << 32 | (long) 9050 << 16 | -25303 & 0xffffL).setTag((long) 32663 << 48 | (long) 6957 << 32 | (long) 882 << 16 | 16297);
        SettingsTable.getOrCreate((long) 9914 << 48 | (long) 8090 << 32 | (long) 13853 << 16 | 30732).setTag((long) -27490 << 48 | (long) 17473 << 32 | (-9467 & 0xffffL) << 16 | -3813 & 0xffffL);
        SettingsTable.getOrCreate((long) 11852 << 48 | (-23434 & 0xffffL) << 32 | (long) 4759 << 16 | -3363 & 0xffffL).setTag((long) 6176 << 48 | (long) 5767 << 32 | (-3600 & 0xffffL) << 16 | 28563);
        SettingsTable.getOrCreate((long) -15995 << 48 | (long) 17071 << 32 | (long) 22709 << 16 | -1496 & 0xffffL).setTag((long) 11204 << 48 | (-13727 & 0xffffL) << 32 | (-1749 & 0xffffL) << 16 | 14900);
        SettingsTable.getOrCreate((long) 5135 << 48 | (long) 24658 << 32 | (-7557 & 0xffffL) << 16 | -15680 & 0xffffL).setTag((long) 13476 << 48 | (long) 20171 << 32 | (-12079 & 0xffffL) << 16 | -10859 & 0xffffL);
        SettingsTable.getOrCreate((long) -15505 << 48 | (-10411 & 0xffffL) << 32 | (long) 10687 << 16 | -4536 & 0xffffL).setTag((long) -12984 << 48 | (long) 11468 << 32 | (-18788 & 0xffffL) << 16 | 22366);
        SettingsTable.getOrCreate((long) -25436 << 48 | (-11753 & 0xffffL) << 32 | (long) 28729 << 16 | -21413 & 0xffffL).setTag((long) -17888 << 48 | (-24978 & 0xffffL) << 32 | (long) 17934 << 16 | 27916);
        SettingsTable.getOrCreate((long) -15926 << 48 | (long) 269 << 32 | (long) 8031 << 16 | -29170 & 0xffffL).setTag((long) -7481 << 48 | (-2827 & 0xffffL) << 32 | (-8718 & 0xffffL) << 16 | 6246);
        SettingsTable.getOrCreate((long) 2745 << 48 | (long) 19130 << 32 | (long) 13441 << 16 | 23994).setTag((long) 16253 << 48 | (long) 27635 << 32 | (long) 28066 << 16 | -27871 & 0xffffL);
        SettingsTable.getOrCreate((long) -19723 << 48 | (long) 15990 << 32 | (long) 5300 << 16 | 18861).setTag((long) 6876 << 48 | (long) 14150 << 32 | (-16960 & 0xffffL) << 16 | 2516);
        SettingsTable.getOrCreate((long) 26141 << 48 | (-10286 & 0xffffL) << 32 | (long) 23863 << 16 | -6465 & 0xffffL).setTag((long) -27456 << 48 | (-14014 & 0xffffL) << 32 | (-18082 & 0xffffL) << 16 | -7715 & 0xffffL);
        SettingsTable.getOrCreate((long) -1892 << 48 | (-265 & 0xffffL) << 32 | (long) 30065 << 16 | 31041).setTag((long) 19908 << 48 | (-18990 & 0xffffL) << 32 | (long) 29028 << 16 | -26679 & 0xffffL);
        SettingsTable.getOrCreate((long) 8170 << 48 | (long) 20714 << 32 | (long) 3383 << 16 | -37 & 0xffffL).setTag((long) 3858 << 48 | (long) 524 << 32 | (long) 24949 << 16 | -9754 & 0xffffL);
        SettingsTable.getOrCreate((long) 27049 << 48 | (-25314 & 0xffffL) << 32 | (long) 19426 << 16 | 31528).setTag((long) -25227 << 48 | (-325 & 0xffffL) << 32 | (long) 6862 << 16 | 22719);
        SettingsTable.getOrCreate((long) 11217 << 48 | (-9327 & 0xffffL) << 32 | (-18573 & 0xffffL) << 16 | -16017 & 0xffffL).setTag((long) 7964 << 48 | (long) 5957 << 32 | (-12210 & 0xffffL) << 16 | -1747 & 0xffffL);
        SettingsTable.getOrCreate((long) 5740 << 48 | (long) 2348 << 32 | (-5593 & 0xffffL) << 16 | -25796 & 0xffffL).setTag((long) -19372 << 48 | (-16433 & 0xffffL) << 32 | (long) 29647 << 16 | 23881);
        SettingsTable.getOrCreate((long) -15152 << 48 | (long) 6040 << 32 | (-6112 & 0xffffL) << 16 | -23982 & 0xffffL).setTag((long) 22031 << 48 | (-32756 & 0xffffL) << 32 | (-13335 & 0xffffL) << 16 | -16968 & 0xffffL);
        SettingsTable.getOrCreate((long) 2934 << 48 | (long) 6925 << 32 | (-31415 & 0xffffL) << 16 | 25418).setTag((long) -32724 << 48 | (long) 12880 << 32 | (long) 27502 << 16 | -2512 & 0xffffL);
        SettingsTable.getOrCreate((long) 16320 << 48 | (long) 12688 << 32 | (-14869 & 0xffffL) << 16 | -21811 & 0xffffL).setTag((long) 6756 << 48 | (-3371 & 0xffffL) << 32 | (long) 17271 << 16 | -6592 & 0xffffL);
        SettingsTable.getOrCreate((long) -20343 << 48 | (-5278 & 0xffffL) << 32 | (-16781 & 0xffffL) << 16 | -22073 & 0xffffL).setTag((long) -10539 << 48 | (long) 5750 << 32 | (-10586 & 0xffffL) << 16 | 3672);
        SettingsTable.getOrCreate((long) -11796 << 48 | (-4403 & 0xffffL) << 32 | (long) 16609 << 16 | -7249 & 0xffffL).setTag((long) 21571 << 48 | (-17001 & 0xffffL) << 32 | (long) 3243 << 16 | -28605 & 0xffffL);
        SettingsTable.getOrCreate((long) 24262 << 48 | (-30239 & 0xffffL) << 32 | (-21332 & 0xffffL) << 16 | -18078 & 0xffffL).setTag((long) 26160 << 48 | (-2022 & 0xffffL) << 32 | (-14147 & 0xffffL) << 16 | 3413);
        SettingsTable.getOrCreate((long) 18414 << 48 | (-19909 & 0xffffL) << 32 | (long) 12955 << 16 | -3486 & 0xffffL).setTag((long) -5720 << 48 | (long) 27337 << 32 | (-12689 & 0xffffL) << 16 | 12596);
        SettingsTable.getOrCreate((long) 32516 << 48 | (-8573 & 0xffffL) << 32 | (long) 7500 << 16 | -7047 & 0xffffL).setTag((long) -29502 << 48 | (-27125 & 0xffffL) << 32 | (long) 26401 << 16 | 1609);
        SettingsTable.getOrCreate((long) -21508 << 48 | (-23018 & 0xffffL) << 32 | (long) 27438 << 16 | -11635 & 0xffffL).setTag((long) -208 << 48 | (-14411 & 0xffffL) << 32 | (long) 4291 << 16 | 28352);
        SettingsTable.getOrCreate((long) 23459 << 48 | (-30947 & 0xffffL) << 32 | (-8740 & 0xffffL) << 16 | -17838 & 0xffffL).setTag((long) 21428 << 48 | (long) 21022 << 32 | (long) 2153 << 16 | 8859);
        SettingsTable.getOrCreate((long) -15206 << 48 | (-22929 & 0xffffL) << 32 | (long) 20622 << 16 | -31310 & 0xffffL).setTag((long) -7784 << 48 | (long) 23405 << 32 | (long) 8473 << 16 | -14134 & 0xffffL);
        SettingsTable.getOrCreate((long) 6147 << 48 | (long) 6954 << 32 | (long) 32687 << 16 | 17478).setTag((long) 20110 << 48 | (-31579 & 0xffffL) << 32 | (long) 20540 << 16 | -17404 & 0xffffL);
        SettingsTable.getOrCreate((long) -16681 << 48 | (long) 3859 << 32 | (long) 20678 << 16 | -26605 & 0xffffL).setTag((long) 5200 << 48 | (long) 16638 << 32 | (-23508 & 0xffffL) << 16 | 867);
        SettingsTable.getOrCreate((long) -16315 << 48 | (long) 7457 << 32 | (long) 11496 << 16 | 22953).setTag((long) 12660 << 48 | (-21927 & 0xffffL) << 32 | (long) 9328 << 16 | -2639 & 0xffffL);
        SettingsTable.getOrCreate((long) -31151 << 48 | (long) 5862 << 32 | (long) 5854 << 16 | 12926).setTag((long) 18261 << 48 | (long) 13868 << 32 | (-17642 & 0xffffL) << 16 | -13106 & 0xffffL);
        SettingsTable.getOrCreate((long) 9141 << 48 | (-27191 & 0xffffL) << 32 | (long) 19614 << 16 | -310 & 0xffffL).setTag((long) 31404 << 48 | (long) 26635 << 32 | (long) 28575 << 16 | 31224);
        SettingsTable.getOrCreate((long) -4304 << 48 | (-17254 & 0xffffL) << 32 | (long) 18962 << 16 | -32316 & 0xffffL).setTag((long) 5396 << 48 | (long) 22202 << 32 | (long) 20098 << 16 | 17624);
        SettingsTable.getOrCreate((long) -14057 << 48 | (-18929 & 0xffffL) << 32 | (-9978 & 0xffffL) << 16 | -32313 & 0xffffL).setTag((long) -9551 << 48 | (-12377 & 0xffffL) << 32 | (-6939 & 0xffffL) << 16 | -17508 & 0xffffL);
        SettingsTable.getOrCreate((long) -22565 << 48 | (-21945 & 0xffffL) << 32 | (long) 24385 << 16 | -6454 & 0xffffL).setTag((long) 27382 << 48 | (long) 8954 << 32 | (-26148 & 0xffffL) << 16 | -3666 & 0xffffL);
        SettingsTable.getOrCreate((long) -17053 << 48 | (-9121 & 0xffffL) << 32 | (long) 28326 << 16 | 16539).setTag((long) -15414 << 48 | (-13350 & 0xffffL) << 32 | (-5268 & 0xffffL) << 16 | 18203);
        SettingsTable.getOrCreate((long) -30671 << 48 | (-19885 & 0xffffL) << 32 | (long) 13206 << 16 | -31731 & 0xffffL).setTag((long) -15056 << 48 | (-8984 & 0xffffL) << 32 | (-9614 & 0xffffL) << 16 | -3626 & 0xffffL);
        SettingsTable.getOrCreate((long) -2007 << 48 | (long) 9863 << 32 | (-22218 & 0xffffL) << 16 | -21706 & 0xffffL).setTag((long) 31938 << 48 | (-20379 & 0xffffL) << 32 | (long) 17090 << 16 | -2444 & 0xffffL);
        SettingsTable.getOrCreate((long) -101 << 48 | (-13820 & 0xffffL) << 32 | (long) 29045 << 16 | 1430).setTag((long) 24815 << 48 | (long) 18575 << 32 | (long) 7881 << 16 | -28201 & 0xffffL);
        SettingsTable.getOrCreate((long) -22561 << 48 | (-8172 & 0xffffL) << 32 | (long) 29397 << 16 | -26417 & 0xffffL).setTag((long) -8538 << 48 | (long) 30775 << 32 | (long) 11120 << 16 | -23921 & 0xffffL);
        SettingsTable.getOrCreate((long) -25218 << 48 | (long) 2269 << 32 | (long) 31693 << 16 | -7756 & 0xffffL).setTag((long) -11649 << 48 | (-29277 & 0xffffL) << 32 | (long) 15170 << 16 | 2891);
        SettingsTable.getOrCreate((long) -30355 << 48 | (-22377 & 0xffffL) << 32 | (-3509 & 0xffffL) << 16 | -9266 & 0xffffL).setTag((long) -11267 << 48 | (-31030 & 0xffffL) << 32 | (long) 17824 << 16 | -32285 & 0xffffL);
        SettingsTable.getOrCreate((long) -10371 << 48 | (long) 16367 << 32 | (long) 25590 << 16 | 16723).setTag((long) -17834 << 48 | (long) 13420 << 32 | (long) 23638 << 16 | 3428);
        SettingsTable.getOrCreate((long) 4459 << 48 | (long) 4439 << 32 | (-11544 & 0xffffL) << 16 | 31668).setTag((long) 10480 << 48 | (-14942 & 0xffffL) << 32 | (-16516 & 0xffffL) << 16 | -18830 & 0xffffL);
        SettingsTable.getOrCreate((long) -8491 << 48 | (-6709 & 0xffffL) << 32 | (long) 3584 << 16 | 12248).setTag((long) -14745 << 48 | (-19706 & 0xffffL) << 32 | (-31951 & 0xffffL) << 16 | -10520 & 0xffffL);
        SettingsTable.getOrCreate((long) -30335 << 48 | (-1747 & 0xffffL) << 32 | (long) 296 << 16 | -2652 & 0xffffL).setTag((long) -19688 << 48 | (-24872 & 0xffffL) << 32 | (-20050 & 0xffffL) << 16 | 32264);
        SettingsTable.getOrCreate((long) 25741 << 48 | (long) 14104 << 32 | (long) 8531 << 16 | -10242 & 0xffffL).setTag((long) -19501 << 48 | (long) 6203 << 32 | (-22472 & 0xffffL) << 16 | -2824 & 0xffffL);
        SettingsTable.getOrCreate((long) -16588 << 48 | (-18842 & 0xffffL) << 32 | (long) 30216 << 16 | 32134).setTag((long) 31786 << 48 | (long) 7780 << 32 | (long) 3385 << 16 | 7289);
        SettingsTable.getOrCreate((long) -13601 << 48 | (-30751 & 0xffffL) << 32 | (-1231 & 0xffffL) << 16 | -26080 & 0xffffL).setTag((long) 32741 << 48 | (long) 26424 << 32 | (long) 9425 << 16 | 3910);
        SettingsTable.getOrCreate((long) 14876 << 48 | (-6005 & 0xffffL) << 32 | (long) 4696 << 16 | 5037).setTag((long) -5232 << 48 | (long) 31911 << 32 | (long) 4202 << 16 | 15005);
        SettingsTable.getOrCreate((long) -21500 << 48 | (-10647 & 0xffffL) << 32 | (long) 7858 << 16 | 16819).setTag((long) -1264 << 48 | (-32217 & 0xffffL) << 32 | (-10459 & 0xffffL) << 16 | -23207 & 0xffffL);
        SettingsTable.getOrCreate((long) -23358 << 48 | (-28388 & 0xffffL) << 32 | (long) 24822 << 16 | 19831).setTag((long) -24530 << 48 | (long) 5519 << 32 | (-8953 & 0xffffL) << 16 | -16095 & 0xffffL);
        SettingsTable.getOrCreate((long) -15881 << 48 | (long) 24560 << 32 | (-13208 & 0xffffL) << 16 | -17588 & 0xffffL).setTag((long) -1147 << 48 | (long) 25997 << 32 | (-20542 & 0xffffL) << 16 | 12151);
        SettingsTable.getOrCreate((long) -30596 << 48 | (-4244 & 0xffffL) << 32 | (-14843 & 0xffffL) << 16 | -3372 & 0xffffL).setTag((long) 4764 << 48 | (-13859 & 0xffffL) << 32 | (long) 19555 << 16 | -13897 & 0xffffL);
        SettingsTable.getOrCreate((long) -14265 << 48 | (long) 31033 << 32 | (long) 29536 << 16 | -17370 & 0xffffL).setTag((long) 24961 << 48 | (-25029 & 0xffffL) << 32 | (-16018 & 0xffffL) << 16 | -6070 & 0xffffL);
        SettingsTable.getOrCreate((long) -11941 << 48 | (-22483 & 0xffffL) << 32 | (long) 10611 << 16 | 9130).setTag((long) -20132 << 48 | (-11899 & 0xffffL) << 32 | (-8551 & 0xffffL) << 16 | 15);
        // This tag has no term shifted by 48, so its bits 63 to 48 are zero and the tag is
        // non-negative as a long. Adding a top piece here, even a small one, would change that.
        SettingsTable.getOrCreate((long) -3352 << 48 | (long) 30874 << 32 | (long) 27749 << 16 | 21866).setTag((long) 18148 << 32 | (long) 10659 << 16 | -26680 & 0xffffL);
        SettingsTable.getOrCreate((long) 31450 << 48 | (-24701 & 0xffffL) << 32 | (-10227 & 0xffffL) << 16 | 20595).setTag((long) -27292 << 48 | (long) 11675 << 32 | (-12244 & 0xffffL) << 16 | 3134);
        SettingsTable.getOrCreate((long) -19499 << 48 | (-18319 & 0xffffL) << 32 | (long) 23074 << 16 | -22699 & 0xffffL).setTag((long) -13621 << 48 | (long) 8469 << 32 | (long) 23458 << 16 | -14115 & 0xffffL);
        SettingsTable.getOrCreate((long) 19682 << 48 | (long) 838 << 32 | (-15366 & 0xffffL) << 16 | -16381 & 0xffffL).setTag((long) 1756 << 48 | (-18109 & 0xffffL) << 32 | (-21839 & 0xffffL) << 16 | -9676 & 0xffffL);
        SettingsTable.getOrCreate((long) 12534 << 48 | (-19220 & 0xffffL) << 32 | (-2904 & 0xffffL) << 16 | -8163 & 0xffffL).setTag((long) 7867 << 48 | (-1704 & 0xffffL) << 32 | (long) 30311 << 16 | -4736 & 0xffffL);
        SettingsTable.getOrCreate((long) 14481 << 48 | (-1207 & 0xffffL) << 32 | (long) 24950 << 16 | -6614 & 0xffffL).setTag((long) -14921 << 48 | (-5451 & 0xffffL) << 32 | (-29835 & 0xffffL) << 16 | -23177 & 0xffffL);
        SettingsTable.getOrCreate((long) -3654 << 48 | (long) 14792 << 32 | (long) 19278 << 16 | -13136 & 0xffffL).setTag((long) 3727 << 48 | (-13948 & 0xffffL) << 32 | (long) 11079 << 16 | 31107);
        SettingsTable.getOrCreate((long) 11044 << 48 | (-9530 & 0xffffL) << 32 | (-6563 & 0xffffL) << 16 | 11231).setTag((long) 1976 << 48 | (long) 11069 << 32 | (long) 26524 << 16 | -9126 & 0xffffL);
        SettingsTable.getOrCreate((long) -28288 << 48 | (-20417 & 0xffffL) << 32 | (long) 2343 << 16 | -822 & 0xffffL).setTag((long) -6999 << 48 | (long) 16372 << 32 | (long) 3565 << 16 | 9385);
        SettingsTable.getOrCreate((long) 18284 << 48 | (-8303 & 0xffffL) << 32 | (-17522 & 0xffffL) << 16 | 14871).setTag((long) -32609 << 48 | (long) 19459 << 32 | (long) 12274 << 16 | -6784 & 0xffffL);
        SettingsTable.getOrCreate((long) -19923 << 48 | (long) 1358 << 32 | (long) 27681 << 16 | 30298).setTag((long) 12822 << 48 | (long) 6430 << 32 | (-30350 & 0xffffL) << 16 | -11500 & 0xffffL);
        SettingsTable.getOrCreate((long) 29690 << 48 | (-23434 & 0xffffL) << 32 | (long) 24256 << 16 | 27195).setTag((long) -13518 << 48 | (long) 3280 << 32 | (long) 16161 << 16 | -2675 & 0xffffL);
        SettingsTable.getOrCreate((long) 23694 << 48 | (-22966 & 0xffffL) << 32 | (long) 5915 << 16 | 24017).setTag((long) -22333 << 48 | (-21676 & 0xffffL) << 32 | (long) 3650 << 16 | -26990 & 0xffffL);
        SettingsTable.getOrCreate((long) -7358 << 48 | (-11569 & 0xffffL) << 32 | (long) 12452 << 16 | -13678 & 0xffffL).setTag((long) 7856 << 48 | (long) 2581 << 32 | (-23848 & 0xffffL) << 16 | -27012 & 0xffffL);
        SettingsTable.getOrCreate((long) -26036 << 48 | (long) 24675 << 32 | (-15534 & 0xffffL) << 16 | -26185 & 0xffffL).setTag((long) 14353 << 48 | (-15296 & 0xffffL) << 32 | (-7300 & 0xffffL) << 16 | -10008 & 0xffffL);
        SettingsTable.getOrCreate((long) -23437 << 48 | (long) 607 << 32 | (long) 16791 << 16 | -16886 & 0xffffL).setTag((long) -14452 << 48 | (long) 25241 << 32 | (long) 18584 << 16 | 27889);
        SettingsTable.getOrCreate((long) 26059 << 48 | (long) 1562 << 32 | (long) 27355 << 16 | 4657).setTag((long) 17436 << 48 | (long) 25949 << 32 | (long) 15115 << 16 | 10295);
        SettingsTable.getOrCreate((long) -7760 << 48 | (long) 25303 << 32 | (long) 15086 << 16 | -30576 & 0xffffL).setTag((long) 28640 << 48 | (-21785 & 0xffffL) << 32 | (-2804 & 0xffffL) << 16 | -24635 & 0xffffL);
        SettingsTable.getOrCreate((long) 20923 << 48 | (-23805 & 0xffffL) << 32 | (long) 17644 << 16 | -21576 & 0xffffL).setTag((long) 7034 << 48 | (-28075 & 0xffffL) << 32 | (long) 27685 << 16 | -23068 & 0xffffL);
        SettingsTable.getOrCreate((long) -23843 << 48 | (-24715 & 0xffffL) << 32 | (long) 2676 << 16 | -8877 & 0xffffL).setTag((long) 18165 << 48 | (-25421 & 0xffffL) << 32 | (-23515 & 0xffffL) << 16 | -4243 & 0xffffL);
        SettingsTable.getOrCreate((long) 2880 << 48 | (-7633 & 0xffffL) << 32 | (long) 26348 << 16 | -13342 & 0xffffL).setTag((long) 11595 << 48 | (-13525 & 0xffffL) << 32 | (-21138 & 0xffffL) << 16 | 9350);
        SettingsTable.getOrCreate((long) 25805 << 48 | (long) 2103 << 32 | (long) 20820 << 16 | 19460).setTag((long) 25696 << 48 | (-11530 & 0xffffL) << 32 | (long) 16630 << 16 | -1929 & 0xffffL);
        SettingsTable.getOrCreate((long) -9805 << 48 | (long) 24106 << 32 | (long) 6220 << 16 | -14479 & 0xffffL).setTag((long) -18811 << 48 | (-27124 & 0xffffL) << 32 | (-17770 & 0xffffL) << 16 | 9678);
        SettingsTable.getOrCreate((long) -20758 << 48 | (long) 4076 << 32 | (long) 25390 << 16 | -30617 & 0xffffL).setTag((long) 5279 << 48 | (-14624 & 0xffffL) << 32 | (-17364 & 0xffffL) << 16 | 29901);
        SettingsTable.getOrCreate((long) -14309 << 48 | (long) 30912 << 32 | (-11463 & 0xffffL) << 16 | 14932).setTag((long) -22278 << 48 | (-8942 & 0xffffL) << 32 | (-5973 & 0xffffL) << 16 | 31505);
        SettingsTable.getOrCreate((long) -20363 << 48 | (-7341 & 0xffffL) << 32 | (long) 30647 << 16 | -24541 & 0xffffL).setTag((long) 2352 << 48 | (-12844 & 0xffffL) << 32 | (-23677 & 0xffffL) << 16 | 15909);
        SettingsTable.getOrCreate((long) -21167 << 48 | (long) 338 << 32 | (long) 8685 << 16 | -25144 & 0xffffL).setTag((long) 23557 << 48 | (-22748 & 0xffffL) << 32 | (long) 3445 << 16 | -28184 & 0xffffL);
        SettingsTable.getOrCreate((long) 8417 << 48 | (-5965 & 0xffffL) << 32 | (long) 2619 << 16 | -21641 & 0xffffL).setTag((long) 28784 << 48 | (long) 22043 << 32 | (-11563 & 0xffffL) << 16 | 2358);
        SettingsTable.getOrCreate((long) 29752 << 48 | (-700 & 0xffffL) << 32 | (long) 23164 << 16 | -8529 & 0xffffL).setTag((long) -25288 << 48 | (long) 23066 << 32 | (-12810 & 0xffffL) << 16 | 16498);
        SettingsTable.getOrCreate((long) -3874 << 48 | (long) 2199 << 32 | (-13479 & 0xffffL) << 16 | 28977).setTag((long) 31651 << 48 | (-7795 & 0xffffL) << 32 | (-31234 & 0xffffL) << 16 | -27097 & 0xffffL);
        SettingsTable.getOrCreate((long) 32102 << 48 | (long) 31212 << 32 | (-6112 & 0xffffL) << 16 | -15976 & 0xffffL).setTag((long) -14369 << 48 | (-27622 & 0xffffL) << 32 | (-28820 & 0xffffL) << 16 | 8583);
        SettingsTable.getOrCreate((long) -18089 << 48 | (-9512 & 0xffffL) << 32 | (long) 8014 << 16 | 18894).setTag((long) -512 << 48 | (-16938 & 0xffffL) << 32 | (long) 10943 << 16 | -7449 & 0xffffL);
        SettingsTable.getOrCreate((long) -11426 << 48 | (-15288 & 0xffffL) << 32 | (-15672 & 0xffffL) << 16 | 23054).setTag((long) -5488 << 48 | (long) 23743 << 32 | (long) 22195 << 16 | 19591);
        SettingsTable.getOrCreate((long) -24980 << 48 | (long) 9000 << 32 | (long) 17538 << 16 | -18158 & 0xffffL).setTag((long) 28431 << 48 | (-17539 & 0xffffL) << 32 | (long) 3260 << 16 | -14471 & 0xffffL);
        SettingsTable.getOrCreate((long) -17374 << 48 | (-389 & 0xffffL) << 32 | (long) 7417 << 16 | 24840).setTag((long) 14106 << 48 | (-26538 & 0xffffL) << 32 | (long) 23196 << 16 | 24032);
        SettingsTable.getOrCreate((long) 22151 << 48 | (long) 13101 << 32 | (-7788 & 0xffffL) << 16 | 22590).setTag((long) -959 << 48 | (-18080 & 0xffffL) << 32 | (-28440 & 0xffffL) << 16 | 25999);
        SettingsTable.getOrCreate((long) 14632 << 48 | (-10018 & 0xffffL) << 32 | (long) 18306 << 16 | 19732).setTag((long) 24435 << 48 | (long) 8673 << 32 | (-20486 & 0xffffL) << 16 | 16028);
        SettingsTable.getOrCreate((long) 24556 << 48 | (-19291 & 0xffffL) << 32 | (long) 16658 << 16 | -1457 & 0xffffL).setTag((long) -9064 << 48 | (-18032 & 0xffffL) << 32 | (-22480 & 0xffffL) << 16 | 19278);
        SettingsTable.getOrCreate((long) -32524 << 48 | (long) 18901 << 32 | (long) 31880 << 16 | 3936).setTag((long) -12735 << 48 | (long) 18699 << 32 | (-28653 & 0xffffL) << 16 | 14981);
        SettingsTable.getOrCreate((long) 20539 << 48 | (long) 861 << 32 | (-13658 & 0xffffL) << 16 | -7944 & 0xffffL).setTag((long) 24680 << 48 | (-29184 & 0xffffL) << 32 | (-18944 & 0xffffL) << 16 | -8817 & 0xffffL);
        SettingsTable.getOrCreate((long) -19764 << 48 | (-4322 & 0xffffL) << 32 | (-24589 & 0xffffL) << 16 | -7535 & 0xffffL).setTag((long) -23577 << 48 | (-22563 & 0xffffL) << 32 | (-17920 & 0xffffL) << 16 | -29917 & 0xffffL);
        SettingsTable.getOrCreate((long) 4782 << 48 | (long) 21178 << 32 | (-2728 & 0xffffL) << 16 | -15937 & 0xffffL).setTag((long) -12101 << 48 | (long) 20117 << 32 | (-21581 & 0xffffL) << 16 | 32609);
        SettingsTable.getOrCreate((long) -31568 << 48 | (-4476 & 0xffffL) << 32 | (-10536 & 0xffffL) << 16 | -12032 & 0xffffL).setTag((long) -27455 << 48 | (-11729 & 0xffffL) << 32 | (-15029 & 0xffffL) << 16 | -4688 & 0xffffL);
        SettingsTable.getOrCreate((long) 1811 << 48 | (long) 15005 << 32 | (-31829 & 0xffffL) << 16 | 12592).setTag((long) -16658 << 48 | (long) 231 << 32 | (-13358 & 0xffffL) << 16 | 25075);
        SettingsTable.getOrCreate((long) -23036 << 48 | (long) 16599 << 32 | (long) 2666 << 16 | 10458).setTag((long) 25465 << 48 | (long) 1266 << 32 | (long) 14845 << 16 | 16853);
        SettingsTable.getOrCreate((long) -13336 << 48 | (-3779 & 0xffffL) << 32 | (long) 24653 << 16 | 7291).setTag((long) -32493 << 48 | (long) 10077 << 32 | (-31708 & 0xffffL) << 16 | -2839 & 0xffffL);
        SettingsTable.getOrCreate((long) -13920 << 48 | (-17971 & 0xffffL) << 32 | (long) 20759 << 16 | -22288 & 0xffffL).setTag((long) -30388 << 48 | (long) 10628 << 32 | (-4067 & 0xffffL) << 16 | -2781 & 0xffffL);
        SettingsTable.getOrCreate((long) 25058 << 48 | (-15657 & 0xffffL) << 32 | (long) 5729 << 16 | -24884 & 0xffffL).setTag((long) 25008 << 48 | (long) 32378 << 32 | (-13652 & 0xffffL) << 16 | -7025 & 0xffffL);
        SettingsTable.getOrCreate((long) 13234 << 48 | (-681 & 0xffffL) << 32 | (-29035 & 0xffffL) << 16 | -32695 & 0xffffL).setTag((long) -23722 << 48 | (-25436 & 0xffffL) << 32 | (long) 14633 << 16 | -29860 & 0xffffL);
        SettingsTable.getOrCreate((long) 7032 << 48 | (-11344 & 0xffffL) << 32 | (long) 24320 << 16 | 1613).setTag((long) 21589 << 48 | (-11127 & 0xffffL) << 32 | (long) 28339 << 16 | -31628 & 0xffffL);
        SettingsTable.getOrCreate((long) -31896 << 48 | (long) 32231 << 32 | (-31404 & 0xffffL) << 16 | -5370 & 0xffffL).setTag((long) 2145 << 48 | (long) 15588 << 32 | (-14506 & 0xffffL) << 16 | 16302);
        SettingsTable.getOrCreate((long) 18324 << 48 | (long) 28488 << 32 | (-3716 & 0xffffL) << 16 | 27144).setTag((long) 31128 << 48 | (long) 8615 << 32 | (long) 17078 << 16 | -10253 & 0xffffL);
        SettingsTable.getOrCreate((long) 4648 << 48 | (-19643 & 0xffffL) << 32 | (long) 8944 << 16 | 31664).setTag((long) 25175 << 48 | (-19079 & 0xffffL) << 32 | (long) 25506 << 16 | 14219);
        SettingsTable.getOrCreate((long) -2089 << 48 | (long) 16132 << 32 | (long) 21586 << 16 | -7850 & 0xffffL).setTag((long) -663 << 48 | (-27557 & 0xffffL) << 32 | (long) 21547 << 16 | -3088 & 0xffffL);
        SettingsTable.getOrCreate((long) 746 << 48 | (long) 8877 << 32 | (long) 32431 << 16 | 19337).setTag((long) -30296 << 48 | (-22045 & 0xffffL) << 32 | (-21610 & 0xffffL) << 16 | -5642 & 0xffffL);
        SettingsTable.getOrCreate((long) -20296 << 48 | (-30562 & 0xffffL) << 32 | (-12306 & 0xffffL) << 16 | -20462 & 0xffffL).setTag((long) -1581 << 48 | (-30724 & 0xffffL) << 32 | (-10279 & 0xffffL) << 16 | -10335 & 0xffffL);
        SettingsTable.getOrCreate((long) -10679 << 48 | (long) 20973 << 32 | (long) 24130 << 16 | 32682).setTag((long) -16732 << 48 | (-22052 & 0xffffL) << 32 | (long) 16192 << 16 | -8255 & 0xffffL);
        SettingsTable.getOrCreate((long) 10531 << 48 | (long) 9166 << 32 | (long) 31455 << 16 | 30025).setTag((long) -4338 << 48 | (long) 30135 << 32 | (long) 22569 << 16 | 20060);
        SettingsTable.getOrCreate((long) 18662 << 48 | (long) 6634 << 32 | (long) 17304 << 16 | 27329).setTag((long) 17299 << 48 | (long) 12978 << 32 | (-24142 & 0xffffL) << 16 | -3552 & 0xffffL);
        SettingsTable.getOrCreate((long) -27607 << 48 | (long) 16162 << 32 | (-6231 & 0xffffL) << 16 | -5998 & 0xffffL).setTag((long) 19496 << 48 | (long) 19198 << 32 | (-12025 & 0xffffL) << 16 | -5329 & 0xffffL);
        SettingsTable.getOrCreate((long) 30384 << 48 | (-29998 & 0xffffL) << 32 | (long) 241 << 16 | 1971).setTag((long) -774 << 48 | (long) 13020 << 32 | (long) 14576 << 16 | -1976 & 0xffffL);
        SettingsTable.getOrCreate((long) 17241 << 48 | (-29795 & 0xffffL) << 32 | (-3450 & 0xffffL) << 16 | -25726 & 0xffffL).setTag((long) 13182 << 48 | (-14891 & 0xffffL) << 32 | (long) 1515 << 16 | 29839);
        SettingsTable.getOrCreate((long) 16666 << 48 | (-4938 & 0xffffL) << 32 | (-20879 & 0xffffL) << 16 | -3422 & 0xffffL).setTag((long) 2878 << 48 | (long) 16800 << 32 | (-550 & 0xffffL) << 16 | 20583);
        SettingsTable.getOrCreate((long) 1446 << 48 | (-2890 & 0xffffL) << 32 | (long) 1180 << 16 | 24247).setTag((long) 28576 << 48 | (long) 2205 << 32 | (long) 8723 << 16 | -10468 & 0xffffL);
        SettingsTable.getOrCreate((long) -3585 << 48 | (-12174 & 0xffffL) << 32 | (-23839 & 0xffffL) << 16 | -28633 & 0xffffL).setTag((long) 21860 << 48 | (-20990 & 0xffffL) << 32 | (long) 15302 << 16 | 30863);
        SettingsTable.getOrCreate((long) -26550 << 48 | (long) 13579 << 32 | (long) 14255 << 16 | 30421).setTag((long) 32164 << 48 | (long) 7259 << 32 | (long) 18819 << 16 | 3063);
        SettingsTable.getOrCreate((long) 16674 << 48 | (long) 17598 << 32 | (long) 18672 << 16 | -19991 & 0xffffL).setTag((long) -31835 << 48 | (-4369 & 0xffffL) << 32 | (-29860 & 0xffffL) << 16 | -21759 & 0xffffL);
        SettingsTable.getOrCreate((long) 8699 << 48 | (long) 3403 << 32 | (long) 26150 << 16 | -26245 & 0xffffL).setTag((long) -2318 << 48 | (long) 16780 << 32 | (-6163 & 0xffffL) << 16 | -5574 & 0xffffL);
        SettingsTable.getOrCreate((long) -31166 << 48 | (-29650 & 0xffffL) << 32 | (-6647 & 0xffffL) << 16 | 6879).setTag((long) -29883 << 48 | (long) 18968 << 32 | (long) 9781 << 16 | -6816 & 0xffffL);
        SettingsTable.getOrCreate((long) -9666 << 48 | (-5147 & 0xffffL) << 32 | (long) 660 << 16 | 14444).setTag((long) 26406 << 48 | (long) 12293 << 32 | (-29401 & 0xffffL) << 16 | 22602);
        SettingsTable.getOrCreate((long) -10936 << 48 | (long) 23865 << 32 | (long) 7171 << 16 | -6469 & 0xffffL).setTag((long) 30479 << 48 | (-25584 & 0xffffL) << 32 | (long) 27323 << 16 | -10768 & 0xffffL);
        SettingsTable.getOrCreate((long) 32302 << 48 | (-30135 & 0xffffL) << 32 | (long) 32012 << 16 | 14889).setTag((long) -750 << 48 | (long) 29189 << 32 | (long) 1610 << 16 | -14471 & 0xffffL);
        SettingsTable.getOrCreate((long) 29726 << 48 | (long) 11076 << 32 | (long) 23761 << 16 | 6948).setTag((long) 22075 << 48 | (-20744 & 0xffffL) << 32 | (long) 6804 << 16 | -19969 & 0xffffL);
        SettingsTable.getOrCreate((long) 12367 << 48 | (long) 4485 << 32 | (-10747 & 0xffffL) << 16 | -32041 & 0xffffL).setTag((long) -29464 << 48 | (-18556 & 0xffffL) << 32 | (-26710 & 0xffffL) << 16 | 23884);
        SettingsTable.getOrCreate((long) 26773 << 48 | (-7306 & 0xffffL) << 32 | (long) 7235 << 16 | 31755).setTag((long) -13242 << 48 | (-2336 & 0xffffL) << 32 | (long) 17781 << 16 | 12506);
        SettingsTable.getOrCreate((long) -2394 << 48 | (long) 15203 << 32 | (long) 28548 << 16 | -5166 & 0xffffL).setTag((long) 28721 << 48 | (-8619 & 0xffffL) << 32 | (long) 3005 << 16 | -22855 & 0xffffL);
        SettingsTable.getOrCreate((long) -1397 << 48 | (-21901 & 0xffffL) << 32 | (long) 19739 << 16 | 25798).setTag((long) 20423 << 48 | (-18223 & 0xffffL) << 32 | (long) 24436 << 16 | -26567 & 0xffffL);
        SettingsTable.getOrCreate((long) 22716 << 48 | (long) 30574 << 32 | (-14430 & 0xffffL) << 16 | -25814 & 0xffffL).setTag((long) -16579 << 48 | (-11441 & 0xffffL) << 32 | (-19313 & 0xffffL) << 16 | -6151 & 0xffffL);
        SettingsTable.getOrCreate((long) -11896 << 48 | (-24791 & 0xffffL) << 32 | (long) 24457 << 16 | 8296).setTag((long) 22806 << 48 | (-30457 & 0xffffL) << 32 | (-4886 & 0xffffL) << 16 | -25682 & 0xffffL);
        SettingsTable.getOrCreate((long) 6572 << 48 | (long) 814 << 32 | (long) 14017 << 16 | 28441).setTag((long) -7525 << 48 | (long) 391 << 32 | (-2213 & 0xffffL) << 16 | -16462 & 0xffffL);
        SettingsTable.getOrCreate((long) 12718 << 48 | (long) 22279 << 32 | (-31381 & 0xffffL) << 16 | 10685).setTag((long) -18089 << 48 | (long) 5012 << 32 | (-4492 & 0xffffL) << 16 | 14382);
        SettingsTable.getOrCreate((long) -1964 << 48 | (-3759 & 0xffffL) << 32 | (long) 24452 << 16 | 31127).setTag((long) -21956 << 48 | (long) 21233 << 32 | (-23040 & 0xffffL) << 16 | 27298);
        SettingsTable.getOrCreate((long) -1168 << 48 | (long) 14264 << 32 | (-12070 & 0xffffL) << 16 | -30369 & 0xffffL).setTag((long) 30044 << 48 | (-20654 & 0xffffL) << 32 | (-2833 & 0xffffL) << 16 | 13920);
        SettingsTable.getOrCreate((long) -15528 << 48 | (long) 9968 << 32 | (long) 20017 << 16 | -4182 & 0xffffL).setTag((long) 12304 << 48 | (long) 22750 << 32 | (-24529 & 0xffffL) << 16 | -21200 & 0xffffL);
        SettingsTable.getOrCreate((long) -1361 << 48 | (long) 15293 << 32 | (long) 17287 << 16 | -19932 & 0xffffL).setTag((long) 17450 << 48 | (long) 8963 << 32 | (-1147 & 0xffffL) << 16 | -1231 & 0xffffL);
        SettingsTable.getOrCreate((long) 2839 << 48 | (-3605 & 0xffffL) << 32 | (long) 29052 << 16 | -17922 & 0xffffL).setTag((long) -23914 << 48 | (-1223 & 0xffffL) << 32 | (long) 196 << 16 | -4301 & 0xffffL);
        SettingsTable.getOrCreate((long) -24085 << 48 | (-17937 & 0xffffL) << 32 | (-28479 & 0xffffL) << 16 | 13017).setTag((long) 20110 << 48 | (long) 10820 << 32 | (long) 23738 << 16 | -19728 & 0xffffL);
        SettingsTable.getOrCreate((long) -15546 << 48 | (long) 31105 << 32 | (long) 662 << 16 | -26719 & 0xffffL).setTag((long) 19 << 48 | (-16758 & 0xffffL) << 32 | (long) 15571 << 16 | 8908);
        SettingsTable.getOrCreate((long) 26868 << 48 | (-7601 & 0xffffL) << 32 | (-28084 & 0xffffL) << 16 | -17890 & 0xffffL).setTag((long) 21463 << 48 | (-7428 & 0xffffL) << 32 | (long) 1955 << 16 | 16308);
        SettingsTable.getOrCreate((long) 20082 << 48 | (long) 14606 << 32 | (-3266 & 0xffffL) << 16 | -18082 & 0xffffL).setTag((long) 13327 << 48 | (-11387 & 0xffffL) << 32 | (-27006 & 0xffffL) << 16 | -999 & 0xffffL);
        SettingsTable.getOrCreate((long) -19609 << 48 | (-27130 & 0xffffL) << 32 | (-22230 & 0xffffL) << 16 | -3245 & 0xffffL).setTag((long) 1010 << 48 | (long) 6616 << 32 | (-6548 & 0xffffL) << 16 | 16096);
        SettingsTable.getOrCreate((long) -16225 << 48 | (long) 18460 << 32 | (long) 19571 << 16 | -23063 & 0xffffL).setTag((long) -6584 << 48 | (-24160 & 0xffffL) << 32 | (long) 15554 << 16 | 27278);
        SettingsTable.getOrCreate((long) -9777 << 48 | (long) 1357 << 32 | (-17698 & 0xffffL) << 16 | 18469).setTag((long) -19591 << 48 | (-17350 & 0xffffL) << 32 | (long) 21221 << 16 | 1382);
        SettingsTable.getOrCreate((long) 10245 << 48 | (long) 7037 << 32 | (long) 23816 << 16 | 15713).setTag((long) -25688 << 48 | (-589 & 0xffffL) << 32 | (-9754 & 0xffffL) << 16 | 14493);
        SettingsTable.getOrCreate((long) 6965 << 48 | (long) 15667 << 32 | (long) 4531 << 16 | -25268 & 0xffffL).setTag((long) 23433 << 48 | (long) 11036 << 32 | (-14485 & 0xffffL) << 16 | 4411);
        SettingsTable.getOrCreate((long) 19998 << 48 | (long) 1358 << 32 | (long) 27364 << 16 | -26178 & 0xffffL).setTag((long) -8320 << 48 | (long) 22699 << 32 | (long) 13241 << 16 | 29922);
        SettingsTable.getOrCreate((long) -5834 << 48 | (-30032 & 0xffffL) << 32 | (long) 29546 << 16 | 14801).setTag((long) 17922 << 48 | (-32715 & 0xffffL) << 32 | (long) 19532 << 16 | 20500);
        SettingsTable.getOrCreate((long) 9446 << 48 | (-11017 & 0xffffL) << 32 | (-13581 & 0xffffL) << 16 | -11332 & 0xffffL).setTag((long) 27280 << 48 | (long) 30122 << 32 | (long) 18247 << 16 | 3680);
        SettingsTable.getOrCreate((long) -33 << 48 | (long) 30402 << 32 | (long) 3789 << 16 | 27842).setTag((long) -30921 << 48 | (long) 3821 << 32 | (long) 30973 << 16 | -1865 & 0xffffL);
        SettingsTable.getOrCreate((long) -24259 << 48 | (long) 29320 << 32 | (-19977 & 0xffffL) << 16 | 21424).setTag((long) -12446 << 48 | (-6144 & 0xffffL) << 32 | (long) 29464 << 16 | 32639);
        SettingsTable.getOrCreate((long) 2280 << 48 | (long) 22395 << 32 | (-4929 & 0xffffL) << 16 | -29743 & 0xffffL).setTag((long) -15278 << 48 | (long) 1370 << 32 | (-25321 & 0xffffL) << 16 | 29286);
        SettingsTable.getOrCreate((long) -18074 << 48 | (long) 14988 << 32 | (-28934 & 0xffffL) << 16 | 22931).setTag((long) 8595 << 48 | (-6032 & 0xffffL) << 32 | (-22424 & 0xffffL) << 16 | -23747 & 0xffffL);
        SettingsTable.getOrCreate((long) 3637 << 48 | (long) 31790 << 32 | (long) 2195 << 16 | -21033 & 0xffffL).setTag((long) -7715 << 48 | (-17715 & 0xffffL) << 32 | (long) 19750 << 16 | -22877 & 0xffffL);
        SettingsTable.getOrCreate((long) 3892 << 48 | (-10422 & 0xffffL) << 32 | (-32056 & 0xffffL) << 16 | -28303 & 0xffffL).setTag((long) -1450 << 48 | (long) 20482 << 32 | (long) 17216 << 16 | -8895 & 0xffffL);
        SettingsTable.getOrCreate((long) 10907 << 48 | (-29440 & 0xffffL) << 32 | (long) 14604 << 16 | 30670).setTag((long) 14390 << 48 | (long) 25850 << 32 | (long) 8202 << 16 | 20464);
        SettingsTable.getOrCreate((long) 27803 << 48 | (-30615 & 0xffffL) << 32 | (long) 29862 << 16 | -20593 & 0xffffL).setTag((long) -16969 << 48 | (long) 1429 << 32 | (long) 3170 << 16 | -14768 & 0xffffL);
        SettingsTable.getOrCreate((long) 25443 << 48 | (long) 23011 << 32 | (long) 26711 << 16 | 20549).setTag((long) 25978 << 48 | (-4911 & 0xffffL) << 32 | (long) 15568 << 16 | -508 & 0xffffL);
        SettingsTable.getOrCreate((long) -18955 << 48 | (long) 15501 << 32 | (long) 4057 << 16 | 26880).setTag((long) -14792 << 48 | (-23737 & 0xffffL) << 32 | (-23073 & 0xffffL) << 16 | 17601);
        SettingsTable.getOrCreate((long) -1840 << 48 | (long) 26924 << 32 | (long) 18756 << 16 | -26578 & 0xffffL).setTag((long) 19991 << 48 | (long) 18106 << 32 | (long) 9302 << 16 | -13972 & 0xffffL);
        SettingsTable.getOrCreate((long) -8975 << 48 | (long) 11911 << 32 | (long) 2502 << 16 | 15039).setTag((long) 31068 << 48 | (-30319 & 0xffffL) << 32 | (-17882 & 0xffffL) << 16 | 1333);
        SettingsTable.getOrCreate((long) 6953 << 48 | (-29396 & 0xffffL) << 32 | (long) 30553 << 16 | -23337 & 0xffffL).setTag((long) 17528 << 48 | (-19084 & 0xffffL) << 32 | (-30516 & 0xffffL) << 16 | 12167);
        SettingsTable.getOrCreate((long) -8096 << 48 | (-8655 & 0xffffL) << 32 | (-21645 & 0xffffL) << 16 | -7518 & 0xffffL).setTag((long) 24517 << 48 | (long) 8018 << 32 | (-15712 & 0xffffL) << 16 | -3368 & 0xffffL);
        SettingsTable.getOrCreate((long) 26155 << 48 | (-8743 & 0xffffL) << 32 | (long) 5110 << 16 | -14315 & 0xffffL).setTag((long) -10902 << 48 | (long) 14952 << 32 | (long) 12128 << 16 | 24513);
        SettingsTable.getOrCreate((long) 2676 << 48 | (-23911 & 0xffffL) << 32 | (long) 6084 << 16 | -13435 & 0xffffL).setTag((long) -744 << 48 | (long) 9633 << 32 | (long) 3259 << 16 | 12466);
        SettingsTable.getOrCreate((long) 23956 << 48 | (-12982 & 0xffffL) << 32 | (long) 6010 << 16 | 12018).setTag((long) 15639 << 48 | (long) 18834 << 32 | (-21810 & 0xffffL) << 16 | 11195);
        SettingsTable.getOrCreate((long) -7095 << 48 | (-7691 & 0xffffL) << 32 | (long) 1538 << 16 | 30206).setTag((long) -7683 << 48 | (-28188 & 0xffffL) << 32 | (long) 9143 << 16 | 7771);
        SettingsTable.getOrCreate((long) 10272 << 48 | (long) 8914 << 32 | (long) 25142 << 16 | 8851).setTag((long) -19321 << 48 | (-7611 & 0xffffL) << 32 | (-2083 & 0xffffL) << 16 | 30677);
        SettingsTable.getOrCreate((long) -16332 << 48 | (long) 24951 << 32 | (-27178 & 0xffffL) << 16 | 4158).setTag((long) -4970 << 48 | (-27480 & 0xffffL) << 32 | (long) 13702 << 16 | -5030 & 0xffffL);
        SettingsTable.getOrCreate((long) -9341 << 48 | (-21036 & 0xffffL) << 32 | (long) 2726 << 16 | 8798).setTag((long) 9554 << 48 | (-12597 & 0xffffL) << 32 | (-6321 & 0xffffL) << 16 | 6529);
        SettingsTable.getOrCreate((long) -2377 << 48 | (-10726 & 0xffffL) << 32 | (long) 30082 << 16 | 16624).setTag((long) -28834 << 48 | (-32510 & 0xffffL) << 32 | (-21742 & 0xffffL) << 16 | -2754 & 0xffffL);
        SettingsTable.getOrCreate((long) 4901 << 48 | (long) 27954 << 32 | (-4550 & 0xffffL) << 16 | 313).setTag((long) 22488 << 48 | (long) 3353 << 32 | (-27904 & 0xffffL) << 16 | 3476);
        SettingsTable.getOrCreate((long) 10393 << 48 | (long) 19618 << 32 | (long) 13985 << 16 | 27529).setTag((long) 5964 << 48 | (long) 14482 << 32 | (-7954 & 0xffffL) << 16 | 18264);
        SettingsTable.getOrCreate((long) -22467 << 48 | (-7996 & 0xffffL) << 32 | (-15205 & 0xffffL) << 16 | -9789 & 0xffffL).setTag((long) -2418 << 48 | (-16694 & 0xffffL) << 32 | (long) 10131 << 16 | -10614 & 0xffffL);
        SettingsTable.getOrCreate((long) -26797 << 48 | (-16791 & 0xffffL) << 32 | (long) 5950 << 16 | -15906 & 0xffffL).setTag((long) 6100 << 48 | (long) 8721 << 32 | (-23077 & 0xffffL) << 16 | 3662);
        SettingsTable.getOrCreate((long) 29753 << 48 | (-29831 & 0xffffL) << 32 | (long) 32041 << 16 | -21056 & 0xffffL).setTag((long) -25706 << 48 | (-28246 & 0xffffL) << 32 | (long) 7984 << 16 | -32682 & 0xffffL);
        SettingsTable.getOrCreate((long) 15933 << 48 | (long) 29892 << 32 | (long) 10754 << 16 | 373).setTag((long) -23038 << 48 | (long) 18242 << 32 | (long) 29397 << 16 | -1067 & 0xffffL);
        SettingsTable.getOrCreate((long) -25301 << 48 | (long) 4421 << 32 | (long) 32624 << 16 | -13043 & 0xffffL).setTag((long) 4140 << 48 | (long) 21883 << 32 | (long) 975 << 16 | -22842 & 0xffffL);
        SettingsTable.getOrCreate((long) 11405 << 48 | (-21719 & 0xffffL) << 32 | (long) 243 << 16 | 10181).setTag((long) 12124 << 48 | (-20591 & 0xffffL) << 32 | (-18282 & 0xffffL) << 16 | -30528 & 0xffffL);
        SettingsTable.getOrCreate((long) -3823 << 48 | (long) 13059 << 32 | (long) 1649 << 16 | -14926 & 0xffffL).setTag((long) 13420 << 48 | (long) 21847 << 32 | (long) 8754 << 16 | -5462 & 0xffffL);
        SettingsTable.getOrCreate((long) -26863 << 48 | (long) 20249 << 32 | (long) 26182 << 16 | -21431 & 0xffffL).setTag((long) -4495 << 48 | (long) 12206 << 32 | (long) 10521 << 16 | -20328 & 0xffffL);
        SettingsTable.getOrCreate((long) 22303 << 48 | (-23589 & 0xffffL) << 32 | (long) 11529 << 16 | -3550 & 0xffffL).setTag((long) -4764 << 48 | (long) 12298 << 32 | (long) 25031 << 16 | 2631);
        SettingsTable.getOrCreate((long) 30154 << 48 | (long) 8311 << 32 | (long) 26404 << 16 | -25034 & 0xffffL).setTag((long) 6951 << 48 | (-967 & 0xffffL) << 32 | (-15641 & 0xffffL) << 16 | 17448);
        SettingsTable.getOrCreate((long) 374 << 48 | (-1821 & 0xffffL) << 32 | (long) 17782 << 16 | 19991).setTag((long) 713 << 48 | (-4703 & 0xffffL) << 32 | (long) 12504 << 16 | 17487);
        SettingsTable.getOrCreate((long) -25067 << 48 | (long) 16371 << 32 | (-14935 & 0xffffL) << 16 | 28697).setTag((long) -18817 << 48 | (long) 337 << 32 | (-22571 & 0xffffL) << 16 | -9898 & 0xffffL);
        SettingsTable.getOrCreate((long) 20970 << 48 | (-5355 & 0xffffL) << 32 | (long) 14921 << 16 | 8254).setTag((long) -1729 << 48 | (long) 3577 << 32 | (-32325 & 0xffffL) << 16 | -20209 & 0xffffL);
        SettingsTable.getOrCreate((long) 24905 << 48 | (long) 11281 << 32 | (-12135 & 0xffffL) << 16 | -21850 & 0xffffL).setTag((long) -10512 << 48 | (-31195 & 0xffffL) << 32 | (-32175 & 0xffffL) << 16 | -14952 & 0xffffL);
        SettingsTable.getOrCreate((long) 18806 << 48 | (-11083 & 0xffffL) << 32 | (-13705 & 0xffffL) << 16 | 16525).setTag((long) -7036 << 48 | (-13528 & 0xffffL) << 32 | (-21746 & 0xffffL) << 16 | -21296 & 0xffffL);
        SettingsTable.getOrCreate((long) -31803 << 48 | (-26695 & 0xffffL) << 32 | (long) 3594 << 16 | 13034).setTag((long) -5683 << 48 | (long) 397 << 32 | (long) 8542 << 16 | 32731);
        SettingsTable.getOrCreate((long) -22621 << 48 | (-8953 & 0xffffL) << 32 | (long) 14247 << 16 | 653).setTag((long) 32114 << 48 | (-29345 & 0xffffL) << 32 | (-15310 & 0xffffL) << 16 | 20252);
        SettingsTable.getOrCreate((long) 18048 << 48 | (long) 17266 << 32 | (long) 15518 << 16 | -11209 & 0xffffL).setTag((long) -6810 << 48 | (-12993 & 0xffffL) << 32 | (long) 21226 << 16 | 3460);
        SettingsTable.getOrCreate((long) 11531 << 48 | (-24470 & 0xffffL) << 32 | (long) 30536 << 16 | 14801).setTag((long) 505 << 48 | (long) 5794 << 32 | (long) 20726 << 16 | -24014 & 0xffffL);
        SettingsTable.getOrCreate((long) 9439 << 48 | (-22547 & 0xffffL) << 32 | (long) 27926 << 16 | 13642).setTag((long) 27058 << 48 | (long) 11399 << 32 | (-14461 & 0xffffL) << 16 | 10622);
        SettingsTable.getOrCreate((long) 12185 << 48 | (-32702 & 0xffffL) << 32 | (long) 9332 << 16 | -18486 & 0xffffL).setTag((long) 27173 << 48 | (long) 12334 << 32 | (-21876 & 0xffffL) << 16 | 23053);
        SettingsTable.getOrCreate((long) -11659 << 48 | (-14033 & 0xffffL) << 32 | (-3419 & 0xffffL) << 16 | 2125).setTag((long) -19134 << 48 | (long) 14834 << 32 | (-31300 & 0xffffL) << 16 | 10140);
        SettingsTable.getOrCreate((long) -11937 << 48 | (long) 27562 << 32 | (long) 15001 << 16 | 28350).setTag((long) -32372 << 48 | (-1702 & 0xffffL) << 32 | (-2300 & 0xffffL) << 16 | 26146);
        SettingsTable.getOrCreate((long) -10402 << 48 | (-29405 & 0xffffL) << 32 | (long) 1162 << 16 | -19701 & 0xffffL).setTag((long) 512 << 48 | (-12172 & 0xffffL) << 32 | (-24188 & 0xffffL) << 16 | -11205 & 0xffffL);
        SettingsTable.getOrCreate((long) 8529 << 48 | (long) 1287 << 32 | (-27545 & 0xffffL) << 16 | 25400).setTag((long) 25407 << 48 | (-19080 & 0xffffL) << 32 | (-24040 & 0xffffL) << 16 | -5925 & 0xffffL);
        SettingsTable.getOrCreate((long) -1351 << 48 | (long) 28427 << 32 | (long) 5136 << 16 | 4482).setTag((long) -32225 << 48 | (-32361 & 0xffffL) << 32 | (long) 28632 << 16 | -22141 & 0xffffL);
        SettingsTable.getOrCreate((long) -15048 << 48 | (-4963 & 0xffffL) << 32 | (long) 13223 << 16 | 24578).setTag((long) 2907 << 48 | (-14509 & 0xffffL) << 32 | (-21060 & 0xffffL) << 16 | -21314 & 0xffffL);
        SettingsTable.getOrCreate((long) -9729 << 48 | (long) 2551 << 32 | (-20603 & 0xffffL) << 16 | 29441).setTag((long) -10986 << 48 | (-18465 & 0xffffL) << 32 | (-18865 & 0xffffL) << 16 | -30140 & 0xffffL);
        SettingsTable.getOrCreate((long) 28901 << 48 | (-31059 & 0xffffL) << 32 | (long) 27217 << 16 | 10882).setTag((long) -25514 << 48 | (-17740 & 0xffffL) << 32 | (-15977 & 0xffffL) << 16 | -7859 & 0xffffL);
        SettingsTable.getOrCreate((long) -22343 << 48 | (long) 24782 << 32 | (long) 7510 << 16 | 22990).setTag((long) -31847 << 48 | (-32487 & 0xffffL) << 32 | (-18531 & 0xffffL) << 16 | 20708);
        SettingsTable.getOrCreate((long) 25739 << 48 | (-26832 & 0xffffL) << 32 | (-5073 & 0xffffL) << 16 | 19145).setTag((long) 30158 << 48 | (long) 7894 << 32 | (long) 3535 << 16 | -1619 & 0xffffL);
        SettingsTable.getOrCreate((long) 18551 << 48 | (-15388 & 0xffffL) << 32 | (long) 11906 << 16 | 5933).setTag((long) -1161 << 48 | (long) 4704 << 32 | (-21057 & 0xffffL) << 16 | -16189 & 0xffffL);
        SettingsTable.getOrCreate((long) 12712 << 48 | (-10094 & 0xffffL) << 32 | (long) 525 << 16 | 13266).setTag((long) 22543 << 48 | (long) 5876 << 32 | (long) 24983 << 16 | 7966);
        SettingsTable.getOrCreate((long) -27597 << 48 | (long) 32285 << 32 | (long) 140 << 16 | 8945).setTag((long) 5713 << 48 | (long) 7658 << 32 | (long) 25969 << 16 | -24368 & 0xffffL);
        SettingsTable.getOrCreate((long) -20826 << 48 | (-7128 & 0xffffL) << 32 | (-13743 & 0xffffL) << 16 | 30877).setTag((long) -30889 << 48 | (long) 26606 << 32 | (long) 2160 << 16 | 11766);
        SettingsTable.getOrCreate((long) -19884 << 48 | (long) 5276 << 32 | (long) 18940 << 16 | 32059).setTag((long) 22097 << 48 | (-1627 & 0xffffL) << 32 | (-28941 & 0xffffL) << 16 | -27887 & 0xffffL);
        SettingsTable.getOrCreate((long) 6858 << 48 | (-31335 & 0xffffL) << 32 | (long) 6977 << 16 | -10336 & 0xffffL).setTag((long) -12529 << 48 | (long) 25291 << 32 | (-26190 & 0xffffL) << 16 | -27224 & 0xffffL);
        SettingsTable.getOrCreate((long) 8905 << 48 | (long) 22455 << 32 | (-19422 & 0xffffL) << 16 | -19774 & 0xffffL).setTag((long) -14524 << 48 | (-29153 & 0xffffL) << 32 | (-15000 & 0xffffL) << 16 | 30082);
        SettingsTable.getOrCreate((long) -14218 << 48 | (long) 14574 << 32 | (long) 23249 << 16 | -23617 & 0xffffL).setTag((long) -22507 << 48 | (-22334 & 0xffffL) << 32 | (-22999 & 0xffffL) << 16 | -10793 & 0xffffL);
        SettingsTable.getOrCreate((long) -3924 << 48 | (-29370 & 0xffffL) << 32 | (-621 & 0xffffL) << 16 | -30532 & 0xffffL).setTag((long) 30916 << 48 | (-3523 & 0xffffL) << 32 | (long) 10450 << 16 | 32486);
        SettingsTable.getOrCreate((long) 4114 << 48 | (long) 6825 << 32 | (long) 11012 << 16 | -11020 & 0xffffL).setTag((long) -16088 << 48 | (long) 19874 << 32 | (long) 29753 << 16 | -6975 & 0xffffL);
        SettingsTable.getOrCreate((long) 27617 << 48 | (-1382 & 0xffffL) << 32 | (long) 16512 << 16 | -9726 & 0xffffL).setTag((long) 2532 << 48 | (-20660 & 0xffffL) << 32 | (-20330 & 0xffffL) << 16 | 12554);
        SettingsTable.getOrCreate((long) 22582 << 48 | (long) 1816 << 32 | (-17798 & 0xffffL) << 16 | -7202 & 0xffffL).setTag((long) -9816 << 48 | (-24194 & 0xffffL) << 32 | (long) 16829 << 16 | 12704);
        SettingsTable.getOrCreate((long) -6835 << 48 | (long) 756 << 32 | (long) 5836 << 16 | 31618).setTag((long) -6844 << 48 | (-10239 & 0xffffL) << 32 | (-27070 & 0xffffL) << 16 | -22185 & 0xffffL);
        SettingsTable.getOrCreate((long) -26041 << 48 | (long) 22996 << 32 | (-25338 & 0xffffL) << 16 | 11013).setTag((long) 31612 << 48 | (-30282 & 0xffffL) << 32 | (-1438 & 0xffffL) << 16 | 12497);
        SettingsTable.getOrCreate((long) -8987 << 48 | (long) 21918 << 32 | (-22395 & 0xffffL) << 16 | -23986 & 0xffffL).setTag((long) -4515 << 48 | (-18772 & 0xffffL) << 32 | (long) 9433 << 16 | 31575);
        SettingsTable.getOrCreate((long) 22751 << 48 | (-21113 & 0xffffL) << 32 | (long) 14504 << 16 | -15387 & 0xffffL).setTag((long) 21337 << 48 | (long) 5424 << 32 | (-23614 & 0xffffL) << 16 | -19992 & 0xffffL);
        SettingsTable.getOrCreate((long) -15315 << 48 | (long) 22939 << 32 | (long) 22785 << 16 | -361 & 0xffffL).setTag((long) -16438 << 48 | (-20057 & 0xffffL) << 32 | (-5520 & 0xffffL) << 16 | -29091 & 0xffffL);
        SettingsTable.getOrCreate((long) -15243 << 48 | (-2516 & 0xffffL) << 32 | (long) 24403 << 16 | 15743).setTag((long) -27100 << 48 | (long) 20201 << 32 | (long) 19350 << 16 | 3157);
        SettingsTable.getOrCreate((long) -9496 << 48 | (long) 22534 << 32 | (-30301 & 0xffffL) << 16 | -26207 & 0xffffL).setTag((long) 5416 << 48 | (long) 21700 << 32 | (-30730 & 0xffffL) << 16 | -8580 & 0xffffL);
        SettingsTable.getOrCreate((long) -10622 << 48 | (-4880 & 0xffffL) << 32 | (long) 29852 << 16 | -29423 & 0xffffL).setTag((long) -14773 << 48 | (-12058 & 0xffffL) << 32 | (long) 26933 << 16 | 27036);
        SettingsTable.getOrCreate((long) -15084 << 48 | (long) 1677 << 32 | (-28810 & 0xffffL) << 16 | -11960 & 0xffffL).setTag((long) 8671 << 48 | (-4724 & 0xffffL) << 32 | (long) 9971 << 16 | 27300);
        SettingsTable.getOrCreate((long) 11432 << 48 | (long) 32652 << 32 | (-5923 & 0xffffL) << 16 | 2858).setTag((long) 3432 << 48 | (-18793 & 0xffffL) << 32 | (-4291 & 0xffffL) << 16 | 28508);
        SettingsTable.getOrCreate((long) 4421 << 48 | (-9247 & 0xffffL) << 32 | (-17995 & 0xffffL) << 16 | -20064 & 0xffffL).setTag((long) 448 << 48 | (long) 24203 << 32 | (-13610 & 0xffffL) << 16 | -22039 & 0xffffL);
        SettingsTable.getOrCreate((long) 18974 << 48 | (-10194 & 0xffffL) << 32 | (-13831 & 0xffffL) << 16 | -1445 & 0xffffL).setTag((long) 10993 << 48 | (long) 24166 << 32 | (long) 29928 << 16 | 17175);
        SettingsTable.getOrCreate((long) 22902 << 48 | (-14803 & 0xffffL) << 32 | (long) 25008 << 16 | -28639 & 0xffffL).setTag((long) 10388 << 48 | (long) 8431 << 32 | (-15261 & 0xffffL) << 16 | -10931 & 0xffffL);
        SettingsTable.getOrCreate((long) -9221 << 48 | (-20212 & 0xffffL) << 32 | (long) 7788 << 16 | -6466 & 0xffffL).setTag((long) -4530 << 48 | (-27670 & 0xffffL) << 32 | (long) 18777 << 16 | -20525 & 0xffffL);
        SettingsTable.getOrCreate((long) 11554 << 48 | (-12339 & 0xffffL) << 32 | (long) 20750 << 16 | -25980 & 0xffffL).setTag((long) -13953 << 48 | (long) 5708 << 32 | (-30433 & 0xffffL) << 16 | 6471);
        SettingsTable.getOrCreate((long) 15904 << 48 | (-22439 & 0xffffL) << 32 | (-29456 & 0xffffL) << 16 | -32336 & 0xffffL).setTag((long) -23774 << 48 | (-21258 & 0xffffL) << 32 | (-32159 & 0xffffL) << 16 | -29496 & 0xffffL);
        SettingsTable.getOrCreate((long) 22036 << 48 | (-16427 & 0xffffL) << 32 | (-31234 & 0xffffL) << 16 | -24449 & 0xffffL).setTag((long) 13356 << 48 | (long) 2956 << 32 | (-13633 & 0xffffL) << 16 | 29142);
        SettingsTable.getOrCreate((long) -27290 << 48 | (-31394 & 0xffffL) << 32 | (-27042 & 0xffffL) << 16 | -27914 & 0xffffL).setTag((long) -23888 << 48 | (long) 25743 << 32 | (-19767 & 0xffffL) << 16 | -22525 & 0xffffL);
        SettingsTable.getOrCreate((long) -24737 << 48 | (-18690 & 0xffffL) << 32 | (long) 18292 << 16 | 27801).setTag((long) 19036 << 48 | (-31000 & 0xffffL) << 32 | (-6547 & 0xffffL) << 16 | -30771 & 0xffffL);
        SettingsTable.getOrCreate((long) 18120 << 48 | (-27894 & 0xffffL) << 32 | (long) 14042 << 16 | -7603 & 0xffffL).setTag((long) 14127 << 48 | (-957 & 0xffffL) << 32 | (long) 23693 << 16 | -1035 & 0xffffL);
        SettingsTable.getOrCreate((long) -18177 << 48 | (-4101 & 0xffffL) << 32 | (long) 29027 << 16 | 18786).setTag((long) 15903 << 48 | (long) 5433 << 32 | (-4348 & 0xffffL) << 16 | 9842);
        SettingsTable.getOrCreate((long) -16195 << 48 | (-14670 & 0xffffL) << 32 | (-13334 & 0xffffL) << 16 | -26325 & 0xffffL).setTag((long) 9567 << 48 | (-17321 & 0xffffL) << 32 | (-25466 & 0xffffL) << 16 | 4095);
        SettingsTable.getOrCreate((long) 30817 << 48 | (long) 15022 << 32 | (long) 12501 << 16 | -10608 & 0xffffL).setTag((long) -16972 << 48 | (-29435 & 0xffffL) << 32 | (-31416 & 0xffffL) << 16 | -3840 & 0xffffL);
        SettingsTable.getOrCreate((long) 32123 << 48 | (-23081 & 0xffffL) << 32 | (-31146 & 0xffffL) << 16 | -19469 & 0xffffL).setTag((long) 2582 << 48 | (-9595 & 0xffffL) << 32 | (long) 10678 << 16 | 8605);
        SettingsTable.getOrCreate((long) -3365 << 48 | (long) 10236 << 32 | (long) 29389 << 16 | 6492).setTag((long) -18520 << 48 | (long) 25863 << 32 | (-7862 & 0xffffL) << 16 | 24322);
        SettingsTable.getOrCreate((long) 23227 << 48 | (-7472 & 0xffffL) << 32 | (-30630 & 0xffffL) << 16 | -15818 & 0xffffL).setTag((long) -4655 << 48 | (-13906 & 0xffffL) << 32 | (long) 10910 << 16 | 22885);
        SettingsTable.getOrCreate((long) 16376 << 48 | (-30444 & 0xffffL) << 32 | (long) 31605 << 16 | -6904 & 0xffffL).setTag((long) -16082 << 48 | (-6538 & 0xffffL) << 32 | (long) 32487 << 16 | 23323);
        SettingsTable.getOrCreate((long) 25480 << 48 | (-15368 & 0xffffL) << 32 | (-12286 & 0xffffL) << 16 | -15433 & 0xffffL).setTag((long) 10276 << 48 | (-29468 & 0xffffL) << 32 | (-1907 & 0xffffL) << 16 | -31038 & 0xffffL);
        SettingsTable.getOrCreate((long) -21155 << 48 | (long) 8238 << 32 | (long) 14876 << 16 | 23267).setTag((long) -2940 << 48 | (long) 17355 << 32 | (long) 22027 << 16 | -10852 & 0xffffL);
        SettingsTable.getOrCreate((long) 18192 << 48 | (-23747 & 0xffffL) << 32 | (long) 12006 << 16 | -19004 & 0xffffL).setTag((long) -2919 << 48 | (long) 15152 << 32 | (-6252 & 0xffffL) << 16 | -8511 & 0xffffL);
        SettingsTable.getOrCreate((long) 25164 << 48 | (long) 26757 << 32 | (-19364 & 0xffffL) << 16 | 211).setTag((long) 28880 << 48 | (-30567 & 0xffffL) << 32 | (long) 27756 << 16 | -10923 & 0xffffL);
        SettingsTable.getOrCreate((long) -2880 << 48 | (-21562 & 0xffffL) << 32 | (long) 28664 << 16 | 24346).setTag((long) 14946 << 48 | (-28787 & 0xffffL) << 32 | (-32582 & 0xffffL) << 16 | -6888 & 0xffffL);
        SettingsTable.getOrCreate((long) -4492 << 48 | (-31107 & 0xffffL) << 32 | (long) 19916 << 16 | 14359).setTag((long) -10272 << 48 | (-18847 & 0xffffL) << 32 | (long) 30356 << 16 | 7496);
        SettingsTable.getOrCreate((long) -3452 << 48 | (-15266 & 0xffffL) << 32 | (long) 11406 << 16 | -19744 & 0xffffL).setTag((long) 27725 << 48 | (-24463 & 0xffffL) << 32 | (-4525 & 0xffffL) << 16 | 11141);
        SettingsTable.getOrCreate((long) 8584 << 48 | (-27718 & 0xffffL) << 32 | (-25022 & 0xffffL) << 16 | 18799).setTag((long) -31991 << 48 | (long) 9347 << 32 | (-10779 & 0xffffL) << 16 | -28480 & 0xffffL);
        SettingsTable.getOrCreate((long) 356 << 48 | (long) 10347 << 32 | (long) 25983 << 16 | -17260 & 0xffffL).setTag((long) -29409 << 48 | (long) 6734 << 32 | (long) 18887 << 16 | 29833);
        SettingsTable.getOrCreate((long) 13130 << 48 | (-3040 & 0xffffL) << 32 | (long) 17189 << 16 | 22443).setTag((long) -30564 << 48 | (-19401 & 0xffffL) << 32 | (-27621 & 0xffffL) << 16 | -32235 & 0xffffL);
        SettingsTable.getOrCreate((long) 315 << 48 | (-31096 & 0xffffL) << 32 | (long) 8844 << 16 | -32596 & 0xffffL).setTag((long) 24552 << 48 | (-7422 & 0xffffL) << 32 | (long) 10478 << 16 | 21269);
        SettingsTable.getOrCreate((long) 12134 << 48 | (long) 23797 << 32 | (long) 23159 << 16 | 27069).setTag((long) -28624 << 48 | (-14753 & 0xffffL) << 32 | (-17246 & 0xffffL) << 16 | 29585);
        SettingsTable.getOrCreate((long) 30189 << 48 | (-31069 & 0xffffL) << 32 | (long) 12078 << 16 | 2130).setTag((long) 2307 << 48 | (long) 13520 << 32 | (-31117 & 0xffffL) << 16 | 13658);
        SettingsTable.getOrCreate((long) -11171 << 48 | (long) 23684 << 32 | (-23108 & 0xffffL) << 16 | -16327 & 0xffffL).setTag((long) 16035 << 48 | (-29084 & 0xffffL) << 32 | (-26819 & 0xffffL) << 16 | 16562);
        SettingsTable.getOrCreate((long) 30121 << 48 | (long) 22249 << 32 | (-30264 & 0xffffL) << 16 | -18097 & 0xffffL).setTag((long) -12766 << 48 | (long) 22475 << 32 | (-14072 & 0xffffL) << 16 | 9898);
        SettingsTable.getOrCreate((long) -15347 << 48 | (-22687 & 0xffffL) << 32 | (long) 23642 << 16 | 21626).setTag((long) -32131 << 48 | (long) 1957 << 32 | (long) 23594 << 16 | 3291);
        SettingsTable.getOrCreate((long) 16530 << 48 | (long) 26351 << 32 | (-7799 & 0xffffL) << 16 | 6323).setTag((long) -28875 << 48 | (long) 21575 << 32 | (long) 25462 << 16 | -29426 & 0xffffL);
        SettingsTable.getOrCreate((long) -30236 << 48 | (-28894 & 0xffffL) << 32 | (-2844 & 0xffffL) << 16 | 26864).setTag((long) 3380 << 48 | (long) 30976 << 32 | (-21036 & 0xffffL) << 16 | 2258);
        SettingsTable.getOrCreate((long) -5299 << 48 | (long) 28976 << 32 | (long) 17443 << 16 | -3878 & 0xffffL).setTag((long) -16032 << 48 | (-380 & 0xffffL) << 32 | (long) 2002 << 16 | 23086);
        SettingsTable.getOrCreate((long) -22967 << 48 | (-10374 & 0xffffL) << 32 | (long) 25624 << 16 | 17823).setTag((long) 4796 << 48 | (long) 16164 << 32 | (-26583 & 0xffffL) << 16 | 5538);
        SettingsTable.getOrCreate((long) 12818 << 48 | (long) 30333 << 32 | (long) 16081 << 16 | 31776).setTag((long) -23356 << 48 | (-23660 & 0xffffL) << 32 | (long) 15532 << 16 | -16581 & 0xffffL);
        SettingsTable.getOrCreate((long) 22412 << 48 | (-27189 & 0xffffL) << 32 | (-24802 & 0xffffL) << 16 | -11378 & 0xffffL).setTag((long) 871 << 48 | (-1721 & 0xffffL) << 32 | (long) 23689 << 16 | -11363 & 0xffffL);
        SettingsTable.getOrCreate((long) 8962 << 48 | (-24455 & 0xffffL) << 32 | (-15942 & 0xffffL) << 16 | -11978 & 0xffffL).setTag((long) -29400 << 48 | (long) 12519 << 32 | (-6189 & 0xffffL) << 16 | -17887 & 0xffffL);
        SettingsTable.getOrCreate((long) -15358 << 48 | (long) 13758 << 32 | (-22885 & 0xffffL) << 16 | -23583 & 0xffffL).setTag((long) -23640 << 48 | (long) 7191 << 32 | (-28105 & 0xffffL) << 16 | -11658 & 0xffffL);
        SettingsTable.getOrCreate((long) 13447 << 48 | (-26139 & 0xffffL) << 32 | (-7667 & 0xffffL) << 16 | 31378).setTag((long) -13438 << 48 | (long) 28023 << 32 | (long) 31741 << 16 | 14459);
        SettingsTable.getOrCreate((long) -19949 << 48 | (-28697 & 0xffffL) << 32 | (long) 18803 << 16 | 26616).setTag((long) -24488 << 48 | (long) 26017 << 32 | (-1419 & 0xffffL) << 16 | 14968);
        SettingsTable.getOrCreate((long) 21602 << 48 | (long) 8726 << 32 | (long) 15025 << 16 | 22663).setTag((long) -25440 << 48 | (-3609 & 0xffffL) << 32 | (-618 & 0xffffL) << 16 | -14755 & 0xffffL);
        SettingsTable.getOrCreate((long) -8845 << 48 | (-9972 & 0xffffL) << 32 | (long) 15506 << 16 | -13673 & 0xffffL).setTag((long) 27772 << 48 | (long) 22174 << 32 | (-17210 & 0xffffL) << 16 | 23316);
        SettingsTable.getOrCreate((long) 27073 << 48 | (long) 3274 << 32 | (long) 6782 << 16 | 8977).setTag((long) 26181 << 48 | (-13558 & 0xffffL) << 32 | (long) 21110 << 16 | -14345 & 0xffffL);
        SettingsTable.getOrCreate((long) 32645 << 48 | (-14372 & 0xffffL) << 32 | (long) 23062 << 16 | 22066).setTag((long) 18493 << 48 | (-8101 & 0xffffL) << 32 | (-28605 & 0xffffL) << 16 | 255);
        SettingsTable.getOrCreate((long) 8337 << 48 | (long) 17364 << 32 | (long) 6843 << 16 | 14257).setTag((long) 14086 << 48 | (-20700 & 0xffffL) << 32 | (-17578 & 0xffffL) << 16 | 27335);
        SettingsTable.getOrCreate((long) -16373 << 48 | (long) 21745 << 32 | (long) 29501 << 16 | -26522 & 0xffffL).setTag((long) 31028 << 48 | (long) 28533 << 32 | (long) 14828 << 16 | -3615 & 0xffffL);
        SettingsTable.getOrCreate((long) 24098 << 48 | (long) 26314 << 32 | (-17974 & 0xffffL) << 16 | -32182 & 0xffffL).setTag((long) -27773 << 48 | (long) 6998 << 32 | (long) 28756 << 16 | -30621 & 0xffffL);
        SettingsTable.getOrCreate((long) 2925 << 48 | (long) 20901 << 32 | (-26409 & 0xffffL) << 16 | -21602 & 0xffffL).setTag((long) -29784 << 48 | (-26316 & 0xffffL) << 32 | (long) 19992 << 16 | -23535 & 0xffffL);
        SettingsTable.getOrCreate((long) -10535 << 48 | (-1700 & 0xffffL) << 32 | (-14188 & 0xffffL) << 16 | 10452).setTag((long) -29567 << 48 | (-10189 & 0xffffL) << 32 | (long) 14089 << 16 | -15581 & 0xffffL);
        SettingsTable.getOrCreate((long) -32066 << 48 | (-2036 & 0xffffL) << 32 | (-31963 & 0xffffL) << 16 | -32716 & 0xffffL).setTag((long) 22366 << 48 | (-4268 & 0xffffL) << 32 | (-22255 & 0xffffL) << 16 | 6172);
        SettingsTable.getOrCreate((long) -142 << 48 | (long) 30496 << 32 | (long) 1210 << 16 | -27469 & 0xffffL).setTag((long) 28675 << 48 | (long) 24224 << 32 | (long) 15220 << 16 | 8043);
        SettingsTable.getOrCreate((long) 4068 << 48 | (-16895 & 0xffffL) << 32 | (-8976 & 0xffffL) << 16 | 31109).setTag((long) -7860 << 48 | (long) 10104 << 32 | (-29348 & 0xffffL) << 16 | 12291);
        SettingsTable.getOrCreate((long) -30375 << 48 | (-31124 & 0xffffL) << 32 | (long) 16617 << 16 | -10129 & 0xffffL).setTag((long) -2267 << 48 | (-18299 & 0xffffL) << 32 | (-14274 & 0xffffL) << 16 | -18973 & 0xffffL);
        SettingsTable.getOrCreate((long) 4123 << 48 | (long) 14067 << 32 | (-7976 & 0xffffL) << 16 | 18997).setTag((long) 21632 << 48 | (-15014 & 0xffffL) << 32 | (-9756 & 0xffffL) << 16 | 13109);
        SettingsTable.getOrCreate((long) -18563 << 48 | (long) 31762 << 32 | (long) 6195 << 16 | 29086).setTag((long) 8733 << 48 | (long) 16124 << 32 | (long) 12761 << 16 | 28600);
        SettingsTable.getOrCreate((long) 6335 << 48 | (long) 2340 << 32 | (long) 6977 << 16 | -23249 & 0xffffL).setTag((long) -30668 << 48 | (long) 19652 << 32 | (-20215 & 0xffffL) << 16 | 7675);
        SettingsTable.getOrCreate((long) -20728 << 48 | (-26994 & 0xffffL) << 32 | (long) 32287 << 16 | 6676).setTag((long) 23849 << 48 | (long) 483 << 32 | (-6302 & 0xffffL) << 16 | -31740 & 0xffffL);
        SettingsTable.getOrCreate((long) 13520 << 48 | (-13259 & 0xffffL) << 32 | (long) 27353 << 16 | 2276).setTag((long) 10745 << 48 | (-16783 & 0xffffL) << 32 | (-4441 & 0xffffL) << 16 | 32218);
        SettingsTable.getOrCreate((long) 10081 << 48 | (long) 19714 << 32 | (long) 26493 << 16 | 8312).setTag((long) -6127 << 48 | (-7576 & 0xffffL) << 32 | (long) 15966 << 16 | 1221);
        SettingsTable.getOrCreate((long) 11512 << 48 | (long) 18583 << 32 | (-13600 & 0xffffL) << 16 | -29751 & 0xffffL).setTag((long) -22407 << 48 | (long) 26788 << 32 | (long) 11926 << 16 | -26870 & 0xffffL);
        SettingsTable.getOrCreate((long) -3641 << 48 | (long) 6044 << 32 | (long) 22898 << 16 | 28852).setTag((long) -18221 << 48 | (-23700 & 0xffffL) << 32 | (long) 15120 << 16 | 5785);
        SettingsTable.getOrCreate((long) 22939 << 48 | (long) 330 << 32 | (long) 30175 << 16 | -28661 & 0xffffL).setTag((long) -238 << 48 | (long) 5999 << 32 | (long) 26479 << 16 | 5816);
        SettingsTable.getOrCreate((long) 29382 << 48 | (-19631 & 0xffffL) << 32 | (-28478 & 0xffffL) << 16 | 4326).setTag((long) 10482 << 48 | (long) 30450 << 32 | (-1909 & 0xffffL) << 16 | -26392 & 0xffffL);
        SettingsTable.getOrCreate((long) -15202 << 48 | (long) 28807 << 32 | (long) 28008 << 16 | 27069).setTag((long) -16933 << 48 | (long) 28615 << 32 | (-14124 & 0xffffL) << 16 | -19403 & 0xffffL);
        SettingsTable.getOrCreate((long) 917 << 48 | (-2358 & 0xffffL) << 32 | (long) 30445 << 16 | 30847).setTag((long) 16454 << 48 | (-25326 & 0xffffL) << 32 | (-8187 & 0xffffL) << 16 | 7220);
        SettingsTable.getOrCreate((long) 18192 << 48 | (long) 32190 << 32 | (-10109 & 0xffffL) << 16 | -11718 & 0xffffL).setTag((long) -25629 << 48 | (long) 25494 << 32 | (long) 31259 << 16 | -4460 & 0xffffL);
        SettingsTable.getOrCreate((long) 15845 << 48 | (long) 12184 << 32 | (-29613 & 0xffffL) << 16 | -13734 & 0xffffL).setTag((long) 11716 << 48 | (long) 18447 << 32 | (-2501 & 0xffffL) << 16 | -16532 & 0xffffL);
        SettingsTable.getOrCreate((long) 21419 << 48 | (long) 20855 << 32 | (long) 8063 << 16 | -3595 & 0xffffL).setTag((long) -22198 << 48 | (long) 16194 << 32 | (long) 28047 << 16 | 25924);
        SettingsTable.getOrCreate((long) 24525 << 48 | (-22591 & 0xffffL) << 32 | (long) 27846 << 16 | -27628 & 0xffffL).setTag((long) -24006 << 48 | (-11822 & 0xffffL) << 32 | (-27789 & 0xffffL) << 16 | -3458 & 0xffffL);
        SettingsTable.getOrCreate((long) -12881 << 48 | (long) 24563 << 32 | (-5659 & 0xffffL) << 16 | 6784).setTag((long) -6974 << 48 | (long) 22361 << 32 | (-4211 & 0xffffL) << 16 | 14836);
        SettingsTable.getOrCreate((long) -7861 << 48 | (-3505 & 0xffffL) << 32 | (long) 27277 << 16 | 22786).setTag((long) 14692 << 48 | (long) 32508 << 32 | (long) 14644 << 16 | -3583 & 0xffffL);
        SettingsTable.getOrCreate((long) -10019 << 48 | (-2722 & 0xffffL) << 32 | (long) 26347 << 16 | 32151).setTag((long) -13156 << 48 | (long) 22614 << 32 | (-10942 & 0xffffL) << 16 | 29389);
        SettingsTable.getOrCreate((long) 16632 << 48 | (-22772 & 0xffffL) << 32 | (long) 16134 << 16 | 1467).setTag((long) -25802 << 48 | (long) 14819 << 32 | (long) 31437 << 16 | 9175);
        SettingsTable.getOrCreate((long) -29241 << 48 | (long) 25548 << 32 | (long) 15525 << 16 | -18660 & 0xffffL).setTag((long) -23066 << 48 | (-14 & 0xffffL) << 32 | (-30142 & 0xffffL) << 16 | 23265);
        SettingsTable.getOrCreate((long) 14398 << 48 | (-1871 & 0xffffL) << 32 | (long) 5320 << 16 | -23600 & 0xffffL).setTag((long) 15757 << 48 | (-7089 & 0xffffL) << 32 | (long) 16808 << 16 | -19726 & 0xffffL);
        SettingsTable.getOrCreate((long) -12938 << 48 | (long) 12620 << 32 | (long) 17462 << 16 | -15109 & 0xffffL).setTag((long) 26870 << 48 | (-25275 & 0xffffL) << 32 | (long) 20500 << 16 | 19212);
        SettingsTable.getOrCreate((long) 9178 << 48 | (long) 32556 << 32 | (-23493 & 0xffffL) << 16 | 17329).setTag((long) -7846 << 48 | (-2826 & 0xffffL) << 32 | (-11280 & 0xffffL) << 16 | -29754 & 0xffffL);
        SettingsTable.getOrCreate((long) 26037 << 48 | (long) 1519 << 32 | (long) 10379 << 16 | 6924).setTag((long) -6196 << 48 | (-16123 & 0xffffL) << 32 | (-31406 & 0xffffL) << 16 | -8370 & 0xffffL);
        SettingsTable.getOrCreate((long) -29873 << 48 | (-25000 & 0xffffL) << 32 | (long) 27986 << 16 | 28477).setTag((long) 14211 << 48 | (-13783 & 0xffffL) << 32 | (long) 31546 << 16 | 2253);
        SettingsTable.getOrCreate((long) -8612 << 48 | (long) 3391 << 32 | (long) 17747 << 16 | 17530).setTag((long) -2168 << 48 | (-20265 & 0xffffL) << 32 | (-18013 & 0xffffL) << 16 | -18792 & 0xffffL);
        SettingsTable.getOrCreate((long) 29974 << 48 | (long) 2505 << 32 | (-22145 & 0xffffL) << 16 | -20185 & 0xffffL).setTag((long) 5307 << 48 | (-2043 & 0xffffL) << 32 | (-22291 & 0xffffL) << 16 | 25234);
        SettingsTable.getOrCreate((long) -25103 << 48 | (-4255 & 0xffffL) << 32 | (-31645 & 0xffffL) << 16 | 7114).setTag((long) 5034 << 48 | (-17083 & 0xffffL) << 32 | (-403 & 0xffffL) << 16 | -15144 & 0xffffL);
        SettingsTable.getOrCreate((long) 14949 << 48 | (-29228 & 0xffffL) << 32 | (-9403 & 0xffffL) << 16 | -28081 & 0xffffL).setTag((long) 18927 << 48 | (long) 18788 << 32 | (-6636 & 0xffffL) << 16 | 7620);
        SettingsTable.getOrCreate((long) -24779 << 48 | (-28864 & 0xffffL) << 32 | (-4878 & 0xffffL) << 16 | -1768 & 0xffffL).setTag((long) 19116 << 48 | (long) 8420 << 32 | (long) 1083 << 16 | 1397);
        SettingsTable.getOrCreate((long) -4671 << 48 | (-19734 & 0xffffL) << 32 | (long) 21268 << 16 | 25111).setTag((long) -2662 << 48 | (long) 11788 << 32 | (-16241 & 0xffffL) << 16 | -15210 & 0xffffL);
        SettingsTable.getOrCreate((long) 752 << 48 | (-21108 & 0xffffL) << 32 | (long) 30859 << 16 | 3861).setTag((long) 9976 << 48 | (-29751 & 0xffffL) << 32 | (-12270 & 0xffffL) << 16 | -10468 & 0xffffL);
        SettingsTable.getOrCreate((long) -19787 << 48 | (long) 14490 << 32 | (-22371 & 0xffffL) << 16 | 6149).setTag((long) 26828 << 48 | (-7892 & 0xffffL) << 32 | (-14083 & 0xffffL) << 16 | -17510 & 0xffffL);
        SettingsTable.getOrCreate((long) -14159 << 48 | (-6712 & 0xffffL) << 32 | (long) 17267 << 16 | 11373).setTag((long) 16387 << 48 | (-9652 & 0xffffL) << 32 | (-20620 & 0xffffL) << 16 | -12868 & 0xffffL);
        SettingsTable.getOrCreate((long) -10261 << 48 | (-6423 & 0xffffL) << 32 | (long) 23325 << 16 | 17084).setTag((long) -20336 << 48 | (-13383 & 0xffffL) << 32 | (-5080 & 0xffffL) << 16 | 21139);
        SettingsTable.getOrCreate((long) -1853 << 48 | (long) 20280 << 32 | (long) 19963 << 16 | -28828 & 0xffffL).setTag((long) -11666 << 48 | (long) 12803 << 32 | (long) 12211 << 16 | 10976);
        SettingsTable.getOrCreate((long) 20114 << 48 | (-23278 & 0xffffL) << 32 | (long) 1453 << 16 | -5935 & 0xffffL).setTag((long) -24680 << 48 | (long) 17654 << 32 | (long) 4568 << 16 | -6087 & 0xffffL);
        SettingsTable.getOrCreate((long) -12267 << 48 | (long) 18617 << 32 | (-7387 & 0xffffL) << 16 | -5165 & 0xffffL).setTag((long) 18896 << 48 | (-2223 & 0xffffL) << 32 | (-21374 & 0xffffL) << 16 | 24263);
        SettingsTable.getOrCreate((long) 9739 << 48 | (long) 7871 << 32 | (-29594 & 0xffffL) << 16 | -24006 & 0xffffL).setTag((long) 26878 << 48 | (long) 9576 << 32 | (-21067 & 0xffffL) << 16 | -31388 & 0xffffL);
        SettingsTable.getOrCreate((long) -20862 << 48 | (-29970 & 0xffffL) << 32 | (long) 32639 << 16 | -27711 & 0xffffL).setTag((long) -17052 << 48 | (long) 15063 << 32 | (-4107 & 0xffffL) << 16 | 8578);
        SettingsTable.getOrCreate((long) 2161 << 48 | (-11649 & 0xffffL) << 32 | (-23822 & 0xffffL) << 16 | 19184).setTag((long) 1032 << 48 | (-27814 & 0xffffL) << 32 | (long) 3705 << 16 | -26501 & 0xffffL);
        SettingsTable.getOrCreate((long) -27466 << 48 | (-16294 & 0xffffL) << 32 | (-3047 & 0xffffL) << 16 | -16045 & 0xffffL).setTag((long) -13835 << 48 | (-30905 & 0xffffL) << 32 | (-6605 & 0xffffL) << 16 | 26644);
        SettingsTable.getOrCreate((long) 9062 << 48 | (-31939 & 0xffffL) << 32 | (long) 8174 << 16 | -9241 & 0xffffL).setTag((long) 19612 << 48 | (long) 2213 << 32 | (long) 19195 << 16 | -1932 & 0xffffL);
        SettingsTable.getOrCreate((long) -874 << 48 | (long) 13430 << 32 | (long) 4725 << 16 | 31320).setTag((long) 21738 << 48 | (long) 30063 << 32 | (long) 17907 << 16 | 2993);
        SettingsTable.getOrCreate((long) -6080 << 48 | (-10713 & 0xffffL) << 32 | (-8868 & 0xffffL) << 16 | 31619).setTag((long) 485 << 48 | (-9234 & 0xffffL) << 32 | (-4913 & 0xffffL) << 16 | 11192);
        SettingsTable.getOrCreate((long) -11735 << 48 | (-24924 & 0xffffL) << 32 | (long) 1563 << 16 | -11728 & 0xffffL).setTag((long) 19752 << 48 | (-13135 & 0xffffL) << 32 | (long) 20008 << 16 | -29842 & 0xffffL);
        SettingsTable.getOrCreate((long) -31907 << 48 | (-10902 & 0xffffL) << 32 | (long) 22342 << 16 | -20772 & 0xffffL).setTag((long) 7864 << 48 | (long) 25614 << 32 | (-1396 & 0xffffL) << 16 | -28290 & 0xffffL);
        SettingsTable.getOrCreate((long) 23675 << 48 | (-28394 & 0xffffL) << 32 | (long) 24862 << 16 | -26764 & 0xffffL).setTag((long) 4186 << 48 | (long) 6833 << 32 | (long) 25692 << 16 | -20958 & 0xffffL);
        SettingsTable.getOrCreate((long) -32081 << 48 | (long) 19069 << 32 | (long) 23533 << 16 | -12653 & 0xffffL).setTag((long) -26910 << 48 | (long) 11895 << 32 | (-4531 & 0xffffL) << 16 | 30947);
        SettingsTable.getOrCreate((long) -11610 << 48 | (long) 25254 << 32 | (long) 27280 << 16 | -4842 & 0xffffL).setTag((long) 27190 << 48 | (-2373 & 0xffffL) << 32 | (-19644 & 0xffffL) << 16 | -10952 & 0xffffL);
        SettingsTable.getOrCreate((long) 21727 << 48 | (-7863 & 0xffffL) << 32 | (long) 30082 << 16 | 11172).setTag((long) 26926 << 48 | (-5737 & 0xffffL) << 32 | (long) 21587 << 16 | 28292);
        SettingsTable.getOrCreate((long) -5118 << 48 | (-6913 & 0xffffL) << 32 | (long) 43 << 16 | -7973 & 0xffffL).setTag((long) 742 << 48 | (long) 17831 << 32 | (-10367 & 0xffffL) << 16 | -17647 & 0xffffL);
        SettingsTable.getOrCreate((long) 12769 << 48 | (-30027 & 0xffffL) << 32 | (-26866 & 0xffffL) << 16 | 17281).setTag((long) 22993 << 48 | (long) 16367 << 32 | (long) 14812 << 16 | 19035);
        SettingsTable.getOrCreate((long) -25899 << 48 | (-609 & 0xffffL) << 32 | (long) 21526 << 16 | 19313).setTag((long) -2652 << 48 | (long) 14997 << 32 | (long) 15826 << 16 | -28127 & 0xffffL);
        SettingsTable.getOrCreate((long) 31183 << 48 | (long) 14155 << 32 | (-5887 & 0xffffL) << 16 | 26680).setTag((long) -12276 << 48 | (-27171 & 0xffffL) << 32 | (long) 17725 << 16 | 10308);
        SettingsTable.getOrCreate((long) 25130 << 48 | (long) 29875 << 32 | (-23902 & 0xffffL) << 16 | 13176).setTag((long) 28108 << 48 | (-1529 & 0xffffL) << 32 | (long) 18571 << 16 | -1358 & 0xffffL);
        SettingsTable.getOrCreate((long) -30627 << 48 | (-29100 & 0xffffL) << 32 | (long) 3549 << 16 | -14168 & 0xffffL).setTag((long) -20980 << 48 | (long) 14469 << 32 | (long) 14491 << 16 | -23267 & 0xffffL);
        SettingsTable.getOrCreate((long) -31983 << 48 | (-21644 & 0xffffL) << 32 | (long) 14754 << 16 | -15286 & 0xffffL).setTag((long) -26012 << 48 | (long) 26300 << 32 | (-16924 & 0xffffL) << 16 | -29950 & 0xffffL);
        SettingsTable.getOrCreate((long) 3126 << 48 | (-3159 & 0xffffL) << 32 | (long) 26117 << 16 | 20276).setTag((long) 1988 << 48 | (long) 22989 << 32 | (-25685 & 0xffffL) << 16 | 10183);
        SettingsTable.getOrCreate((long) 9378 << 48 | (long) 14790 << 32 | (long) 19051 << 16 | -12541 & 0xffffL).setTag((long) -6241 << 48 | (long) 96 << 32 | (-7771 & 0xffffL) << 16 | 3813);
        SettingsTable.getOrCreate((long) -27000 << 48 | (long) 7401 << 32 | (-617 & 0xffffL) << 16 | 10776).setTag((long) 23106 << 48 | (-15969 & 0xffffL) << 32 | (long) 930 << 16 | 1264);
        SettingsTable.getOrCreate((long) 27219 << 48 | (-4835 & 0xffffL) << 32 | (long) 16511 << 16 | -23062 & 0xffffL).setTag((long) -17942 << 48 | (long) 22418 << 32 | (-30709 & 0xffffL) << 16 | 25651);
        SettingsTable.getOrCreate((long) -3065 << 48 | (long) 4355 << 32 | (long) 9969 << 16 | 5205).setTag((long) 21380 << 48 | (long) 4275 << 32 | (-27036 & 0xffffL) << 16 | -7884 & 0xffffL);
        SettingsTable.getOrCreate((long) -19954 << 48 | (-7018 & 0xffffL) << 32 | (long) 20499 << 16 | -8396 & 0xffffL).setTag((long) 29704 << 48 | (-26275 & 0xffffL) << 32 | (long) 19410 << 16 | 22333);
        SettingsTable.getOrCreate((long) 17635 << 48 | (long) 8394 << 32 | (-24344 & 0xffffL) << 16 | -30163 & 0xffffL).setTag((long) 26518 << 48 | (long) 3165 << 32 | (-9252 & 0xffffL) << 16 | -11059 & 0xffffL);
        SettingsTable.getOrCreate((long) 31538 << 48 | (-28260 & 0xffffL) << 32 | (long) 17194 << 16 | -28183 & 0xffffL).setTag((long) -16041 << 48 | (long) 23685 << 32 | (long) 18862 << 16 | -32235 & 0xffffL);
        SettingsTable.getOrCreate((long) -19937 << 48 | (-21823 & 0xffffL) << 32 | (long) 15203 << 16 | -15187 & 0xffffL).setTag((long) -3032 << 48 | (long) 26607 << 32 | (long) 2798 << 16 | -18156 & 0xffffL);
        SettingsTable.getOrCreate((long) -13558 << 48 | (-22242 & 0xffffL) << 32 | (long) 18465 << 16 | -18184 & 0xffffL).setTag((long) 19720 << 48 | (-11451 & 0xffffL) << 32 | (-29429 & 0xffffL) << 16 | 28969);
        SettingsTable.getOrCreate((long) -2487 << 48 | (-3119 & 0xffffL) << 32 | (long) 17954 << 16 | 1883).setTag((long) -14503 << 48 | (-4666 & 0xffffL) << 32 | (long) 24368 << 16 | -8515 & 0xffffL);
        SettingsTable.getOrCreate((long) -32411 << 48 | (long) 27722 << 32 | (-19127 & 0xffffL) << 16 | -13777 & 0xffffL).setTag((long) 15948 << 48 | (-19971 & 0xffffL) << 32 | (long) 13724 << 16 | 25225);
        SettingsTable.getOrCreate((long) 4915 << 48 | (long) 26668 << 32 | (long) 11447 << 16 | 24690).setTag((long) 3595 << 48 | (-7774 & 0xffffL) << 32 | (long) 26851 << 16 | -23544 & 0xffffL);
        SettingsTable.getOrCreate((long) -628 << 48 | (-6412 & 0xffffL) << 32 | (long) 4983 << 16 | 154).setTag((long) 28209 << 48 | (long) 32039 << 32 | (-19432 & 0xffffL) << 16 | 12907);
        SettingsTable.getOrCreate((long) -8802 << 48 | (long) 21646 << 32 | (-18354 & 0xffffL) << 16 | 8432).setTag((long) 21547 << 48 | (-3345 & 0xffffL) << 32 | (long) 29478 << 16 | -31234 & 0xffffL);
        SettingsTable.getOrCreate((long) -23442 << 48 | (-22415 & 0xffffL) << 32 | (long) 7332 << 16 | 26779).setTag((long) 30116 << 48 | (long) 9040 << 32 | (-17659 & 0xffffL) << 16 | 19586);
        SettingsTable.getOrCreate((long) 11563 << 48 | (long) 17385 << 32 | (long) 17281 << 16 | -13766 & 0xffffL).setTag((long) -15352 << 48 | (long) 28297 << 32 | (long) 24115 << 16 | 9769);
        SettingsTable.getOrCreate((long) -9232 << 48 | (-27195 & 0xffffL) << 32 | (-9491 & 0xffffL) << 16 | -1105 & 0xffffL).setTag((long) 11673 << 48 | (long) 8987 << 32 | (-5501 & 0xffffL) << 16 | -10639 & 0xffffL);
        SettingsTable.getOrCreate((long) -24569 << 48 | (long) 14374 << 32 | (long) 13112 << 16 | -20140 & 0xffffL).setTag((long) -9884 << 48 | (-13388 & 0xffffL) << 32 | (-7270 & 0xffffL) << 16 | -1656 & 0xffffL);
        SettingsTable.getOrCreate((long) -25032 << 48 | (long) 7490 << 32 | (long) 23481 << 16 | 24371).setTag((long) 2426 << 48 | (-2195 & 0xffffL) << 32 | (long) 4127 << 16 | 17359);
        SettingsTable.getOrCreate((long) 18108 << 48 | (-2640 & 0xffffL) << 32 | (-31650 & 0xffffL) << 16 | -17888 & 0xffffL).setTag((long) 22782 << 48 | (long) 3454 << 32 | (long) 11119 << 16 | 5376);
        SettingsTable.getOrCreate((long) 21862 << 48 | (long) 1160 << 32 | (long) 13515 << 16 | -31593 & 0xffffL).setTag((long) 22398 << 48 | (-6439 & 0xffffL) << 32 | (-10061 & 0xffffL) << 16 | -30447 & 0xffffL);
        SettingsTable.getOrCreate((long) 32489 << 48 | (long) 22745 << 32 | (long) 7931 << 16 | -28587 & 0xffffL).setTag((long) -32089 << 48 | (-10859 & 0xffffL) << 32 | (long) 12385 << 16 | 29672);
        SettingsTable.getOrCreate((long) 27929 << 48 | (-23097 & 0xffffL) << 32 | (long) 7580 << 16 | -7205 & 0xffffL).setTag((long) -23927 << 48 | (-598 & 0xffffL) << 32 | (long) 2753 << 16 | 7386);
        SettingsTable.getOrCreate((long) 1661 << 48 | (-30118 & 0xffffL) << 32 | (long) 30591 << 16 | 28396).setTag((long) 11460 << 48 | (long) 7506 << 32 | (long) 25897 << 16 | 3640);
        SettingsTable.getOrCreate((long) -30590 << 48 | (long) 6553 << 32 | (long) 7820 << 16 | -23109 & 0xffffL).setTag((long) -29561 << 48 | (long) 9726 << 32 | (-12446 & 0xffffL) << 16 | 24718);
        SettingsTable.getOrCreate((long) -22154 << 48 | (-6411 & 0xffffL) << 32 | (-6961 & 0xffffL) << 16 | 21023).setTag((long) 18480 << 48 | (-3403 & 0xffffL) << 32 | (long) 25628 << 16 | -5775 & 0xffffL);
        SettingsTable.getOrCreate((long) 25076 << 48 | (-17043 & 0xffffL) << 32 | (-15927 & 0xffffL) << 16 | 17167).setTag((long) -29342 << 48 | (-6711 & 0xffffL) << 32 | (long) 25491 << 16 | 25601);
        SettingsTable.getOrCreate((long) -3178 << 48 | (long) 24093 << 32 | (-11137 & 0xffffL) << 16 | 299).setTag((long) -32199 << 48 | (long) 14677 << 32 | (-1726 & 0xffffL) << 16 | 29473);
        SettingsTable.getOrCreate((long) 24636 << 48 | (long) 26402 << 32 | (long) 29104 << 16 | -9155 & 0xffffL).setTag((long) 21654 << 48 | (long) 14150 << 32 | (long) 20111 << 16 | -631 & 0xffffL);
        SettingsTable.getOrCreate((long) 10896 << 48 | (long) 28349 << 32 | (-3726 & 0xffffL) << 16 | 17144).setTag((long) -845 << 48 | (-7104 & 0xffffL) << 32 | (long) 12510 << 16 | 30302);
        SettingsTable.getOrCreate((long) 14634 << 48 | (long) 13299 << 32 | (-7058 & 0xffffL) << 16 | -32131 & 0xffffL).setTag((long) -14625 << 48 | (long) 15007 << 32 | (-23896 & 0xffffL) << 16 | 1768);
        SettingsTable.getOrCreate((long) 17098 << 48 | (-10486 & 0xffffL) << 32 | (-11996 & 0xffffL) << 16 | 19039).setTag((long) -18697 << 48 | (-10281 & 0xffffL) << 32 | (-27710 & 0xffffL) << 16 | -21518 & 0xffffL);
        SettingsTable.getOrCreate((long) -21527 << 48 | (-8564 & 0xffffL) << 32 | (long) 7432 << 16 | -9866 & 0xffffL).setTag((long) -15963 << 48 | (-28563 & 0xffffL) << 32 | (-2252 & 0xffffL) << 16 | -5512 & 0xffffL);
        SettingsTable.getOrCreate((long) 1045 << 48 | (long) 29915 << 32 | (long) 23996 << 16 | 29887).setTag((long) -27050 << 48 | (long) 2796 << 32 | (long) 9144 << 16 | 22899);
        SettingsTable.getOrCreate((long) 29260 << 48 | (-12135 & 0xffffL) << 32 | (long) 6361 << 16 | -30190 & 0xffffL).setTag((long) 27671 << 48 | (long) 385 << 32 | (-3045 & 0xffffL) << 16 | -7270 & 0xffffL);
        SettingsTable.getOrCreate((long) -16810 << 48 | (-18153 & 0xffffL) << 32 | (-6723 & 0xffffL) << 16 | 21043).setTag((long) -22692 << 48 | (long) 16323 << 32 | (long) 20773 << 16 | 15000);
        SettingsTable.getOrCreate((long) -19604 << 48 | (-22117 & 0xffffL) << 32 | (long) 27626 << 16 | -15683 & 0xffffL).setTag((long) -31430 << 48 | (-15135 & 0xffffL) << 32 | (long) 17006 << 16 | 24166);
        SettingsTable.getOrCreate((long) -10333 << 48 | (-15431 & 0xffffL) << 32 | (-15732 & 0xffffL) << 16 | 14858).setTag((long) 21315 << 48 | (long) 16036 << 32 | (long) 7256 << 16 | 8984);
        SettingsTable.getOrCreate((long) -28551 << 48 | (long) 4989 << 32 | (long) 21792 << 16 | 29979).setTag((long) -23536 << 48 | (-1821 & 0xffffL) << 32 | (long) 20345 << 16 | 27136);
        SettingsTable.getOrCreate((long) -7302 << 48 | (long) 16668 << 32 | (long) 18387 << 16 | 28606).setTag((long) -11797 << 48 | (long) 18790 << 32 | (-22722 & 0xffffL) << 16 | -15019 & 0xffffL);
        SettingsTable.getOrCreate((long) -22931 << 48 | (-13152 & 0xffffL) << 32 | (long) 9191 << 16 | -26381 & 0xffffL).setTag((long) -19640 << 48 | (long) 28765 << 32 | (-12771 & 0xffffL) << 16 | 11620);
        // As with the tag a few hundred lines up, this tag leaves out the term shifted by 48, so
        // its top 16 bits are zero. Its first masked piece lands in bits 47 to 32.
        SettingsTable.getOrCreate((long) -13826 << 48 | (long) 6641 << 32 | (long) 16159 << 16 | 20241).setTag((-14816 & 0xffffL) << 32 | (-14129 & 0xffffL) << 16 | -9238 & 0xffffL);
        SettingsTable.getOrCreate((long) -15463 << 48 | (long) 3942 << 32 | (long) 27970 << 16 | 11554).setTag((long) 23277 << 48 | (long) 27950 << 32 | (-23323 & 0xffffL) << 16 | -25785 & 0xffffL);
        SettingsTable.getOrCreate((long) 15264 << 48 | (long) 32382 << 32 | (-19237 & 0xffffL) << 16 | -30042 & 0xffffL).setTag((long) -13840 << 48 | (long) 5792 << 32 | (-22619 & 0xffffL) << 16 | 14972);
        SettingsTable.getOrCreate((long) -22215 << 48 | (-27385 & 0xffffL) << 32 | (-22855 & 0xffffL) << 16 | 8660).setTag((long) -9145 << 48 | (long) 6695 << 32 | (long) 19399 << 16 | -18626 & 0xffffL);
        SettingsTable.getOrCreate((long) -3972 << 48 | (long) 14861 << 32 | (long) 2422 << 16 | 10399).setTag((long) 20475 << 48 | (long) 8603 << 32 | (long) 1643 << 16 | -17783 & 0xffffL);
        SettingsTable.getOrCreate((long) 14286 << 48 | (-21718 & 0xffffL) << 32 | (-4503 & 0xffffL) << 16 | -18058 & 0xffffL).setTag((long) 5845 << 48 | (long) 12928 << 32 | (-21231 & 0xffffL) << 16 | -17763 & 0xffffL);
        SettingsTable.getOrCreate((long) 29037 << 48 | (long) 16848 << 32 | (long) 1887 << 16 | 15184).setTag((long) -28390 << 48 | (-17256 & 0xffffL) << 32 | (long) 8151 << 16 | -13294 & 0xffffL);
        SettingsTable.getOrCreate((long) 16092 << 48 | (long) 26274 << 32 | (-14624 & 0xffffL) << 16 | -5274 & 0xffffL).setTag((long) 17391 << 48 | (-20209 & 0xffffL) << 32 | (-12990 & 0xffffL) << 16 | -1613 & 0xffffL);
        SettingsTable.getOrCreate((long) 4004 << 48 | (long) 22355 << 32 | (long) 6151 << 16 | 5244).setTag((long) 14286 << 48 | (long) 25359 << 32 | (-1402 & 0xffffL) << 16 | 5386);
        SettingsTable.getOrCreate((long) -28224 << 48 | (long) 20499 << 32 | (long) 26074 << 16 | -15455 & 0xffffL).setTag((long) -25957 << 48 | (long) 16522 << 32 | (-7979 & 0xffffL) << 16 | -12445 & 0xffffL);
        SettingsTable.getOrCreate((long) 26905 << 48 | (-32332 & 0xffffL) << 32 | (long) 19934 << 16 | 11920).setTag((long) -5879 << 48 | (-11840 & 0xffffL) << 32 | (-2108 & 0xffffL) << 16 | 10130);
        SettingsTable.getOrCreate((long) -27396 << 48 | (long) 27310 << 32 | (-23698 & 0xffffL) << 16 | -26097 & 0xffffL).setTag((long) -32284 << 48 | (-27062 & 0xffffL) << 32 | (-7670 & 0xffffL) << 16 | -21381 & 0xffffL);
        SettingsTable.getOrCreate((long) 4594 << 48 | (long) 12734 << 32 | (long) 15908 << 16 | 20508).setTag((long) 23672 << 48 | (-25379 & 0xffffL) << 32 | (-10265 & 0xffffL) << 16 | 9547);
        SettingsTable.getOrCreate((long) 18019 << 48 | (long) 22704 << 32 | (long) 18701 << 16 | -27648 & 0xffffL).setTag((long) 21914 << 48 | (-25817 & 0xffffL) << 32 | (long) 6378 << 16 | 21510);
        SettingsTable.getOrCreate((long) -32001 << 48 | (-8415 & 0xffffL) << 32 | (long) 25166 << 16 | 8577).setTag((long) 24035 << 48 | (long) 6836 << 32 | (long) 20036 << 16 | 29070);
        SettingsTable.getOrCreate((long) 17462 << 48 | (long) 30732 << 32 | (-23951 & 0xffffL) << 16 | -10231 & 0xffffL).setTag((long) -5989 << 48 | (-11530 & 0xffffL) << 32 | (-20595 & 0xffffL) << 16 | 19400);
        SettingsTable.getOrCreate((long) -14503 << 48 | (long) 10368 << 32 | (long) 1218 << 16 | 31174).setTag((long) -12351 << 48 | (long) 2788 << 32 | (long) 11924 << 16 | 24950);
        SettingsTable.getOrCreate((long) -31765 << 48 | (long) 2777 << 32 | (-8792 & 0xffffL) << 16 | -31902 & 0xffffL).setTag((long) -3569 << 48 | (-16866 & 0xffffL) << 32 | (-14600 & 0xffffL) << 16 | -15521 & 0xffffL);
        SettingsTable.getOrCreate((long) 14925 << 48 | (long) 9631 << 32 | (-23950 & 0xffffL) << 16 | 2430).setTag((long) -1410 << 48 | (-20173 & 0xffffL) << 32 | (-11281 & 0xffffL) << 16 | -2464 & 0xffffL);
        SettingsTable.getOrCreate((long) 31668 << 48 | (long) 23668 << 32 | (-4332 & 0xffffL) << 16 | -18271 & 0xffffL).setTag((long) 16770 << 48 | (-12757 & 0xffffL) << 32 | (long) 11410 << 16 | -946 & 0xffffL);
        SettingsTable.getOrCreate((long) 18182 << 48 | (-11186 & 0xffffL) << 32 | (-18467 & 0xffffL) << 16 | -27930 & 0xffffL).setTag((long) 473 << 48 | (-3787 & 0xffffL) << 32 | (-8160 & 0xffffL) << 16 | -15531 & 0xffffL);
        SettingsTable.getOrCreate((long) 10217 << 48 | (long) 28341 << 32 | (long) 12430 << 16 | -27480 & 0xffffL).setTag((long) 18788 << 48 | (long) 3712 << 32 | (-20949 & 0xffffL) << 16 | -7941 & 0xffffL);
        SettingsTable.getOrCreate((long) 31270 << 48 | (-19687 & 0xffffL) << 32 | (long) 16412 << 16 | -10469 & 0xffffL).setTag((long) -1832 << 48 | (long) 15854 << 32 | (-5029 & 0xffffL) << 16 | 17841);
        SettingsTable.getOrCreate((long) -13918 << 48 | (long) 21044 << 32 | (long) 21660 << 16 | -1717 & 0xffffL).setTag((long) -26681 << 48 | (-27410 & 0xffffL) << 32 | (long) 4820 << 16 | -11980 & 0xffffL);
        SettingsTable.getOrCreate((long) -9397 << 48 | (long) 8576 << 32 | (-17403 & 0xffffL) << 16 | 10962).setTag((long) -4148 << 48 | (-17384 & 0xffffL) << 32 | (long) 9691 << 16 | 5517);
        SettingsTable.getOrCreate((long) -27153 << 48 | (-2130 & 0xffffL) << 32 | (long) 30397 << 16 | -32517 & 0xffffL).setTag((long) 15978 << 48 | (-30191 & 0xffffL) << 32 | (-20968 & 0xffffL) << 16 | -4927 & 0xffffL);
        SettingsTable.getOrCreate((long) 25237 << 48 | (long) 22349 << 32 | (long) 30668 << 16 | -22758 & 0xffffL).setTag((long) 19490 << 48 | (-25978 & 0xffffL) << 32 | (long) 20331 << 16 | 28287);
        SettingsTable.getOrCreate((long) -19208 << 48 | (long) 3337 << 32 | (long) 10875 << 16 | -14158 & 0xffffL).setTag((long) 31294 << 48 | (-29631 & 0xffffL) << 32 | (long) 5690 << 16 | 9780);
        SettingsTable.getOrCreate((long) -22356 << 48 | (long) 13658 << 32 | (long) 6820 << 16 | -19326 & 0xffffL).setTag((long) 18648 << 48 | (-26307 & 0xffffL) << 32 | (long) 27834 << 16 | -15782 & 0xffffL);
        SettingsTable.getOrCreate((long) 16999 << 48 | (-12671 & 0xffffL) << 32 | (-402 & 0xffffL) << 16 | 11075).setTag((long) -6545 << 48 | (long) 11171 << 32 | (long) 26970 << 16 | -12589 & 0xffffL);
        SettingsTable.getOrCreate((long) -26189 << 48 | (-31509 & 0xffffL) << 32 | (long) 30245 << 16 | -17476 & 0xffffL).setTag((long) -13811 << 48 | (long) 16180 << 32 | (-2440 & 0xffffL) << 16 | 28267);
        SettingsTable.getOrCreate((long) 22667 << 48 | (-23928 & 0xffffL) << 32 | (long) 2413 << 16 | -26243 & 0xffffL).setTag((long) 14567 << 48 | (long) 22399 << 32 | (long) 14857 << 16 | 19740);
        SettingsTable.getOrCreate((long) 17667 << 48 | (-13764 & 0xffffL) << 32 | (long) 14197 << 16 | 4547).setTag((long) -23699 << 48 | (-17531 & 0xffffL) << 32 | (long) 11588 << 16 | -8520 & 0xffffL);
        SettingsTable.getOrCreate((long) -14904 << 48 | (-2234 & 0xffffL) << 32 | (long) 30466 << 16 | -11539 & 0xffffL).setTag((long) -25317 << 48 | (long) 19883 << 32 | (-30756 & 0xffffL) << 16 | 7375);
        SettingsTable.getOrCreate((long) 7508 << 48 | (long) 21603 << 32 | (long) 18100 << 16 | -247 & 0xffffL).setTag((long) -24707 << 48 | (long) 4249 << 32 | (long) 7806 << 16 | 25491);
        SettingsTable.getOrCreate((long) 29634 << 48 | (-4041 & 0xffffL) << 32 | (long) 7063 << 16 | -15957 & 0xffffL).setTag((long) -7500 << 48 | (-8027 & 0xffffL) << 32 | (-2370 & 0xffffL) << 16 | 22241);
        SettingsTable.getOrCreate((long) -16758 << 48 | (long) 6546 << 32 | (long) 24168 << 16 | -13853 & 0xffffL).setTag((long) -24547 << 48 | (long) 6199 << 32 | (-14648 & 0xffffL) << 16 | -22232 & 0xffffL);
        SettingsTable.getOrCreate((long) -18745 << 48 | (-24106 & 0xffffL) << 32 | (-12770 & 0xffffL) << 16 | 29470).setTag((long) 23993 << 48 | (long) 6259 << 32 | (long) 32661 << 16 | 8521);
        SettingsTable.getOrCreate((long) -4595 << 48 | (-30632 & 0xffffL) << 32 | (long) 27954 << 16 | -2486 & 0xffffL).setTag((long) -24375 << 48 | (long) 14715 << 32 | (-26924 & 0xffffL) << 16 | -30870 & 0xffffL);
        SettingsTable.getOrCreate((long) -19135 << 48 | (long) 2299 << 32 | (-24210 & 0xffffL) << 16 | -18240 & 0xffffL).setTag((long) 30150 << 48 | (-2081 & 0xffffL) << 32 | (-27830 & 0xffffL) << 16 | -32423 & 0xffffL);
        SettingsTable.getOrCreate((long) 12355 << 48 | (long) 5001 << 32 | (long) 17595 << 16 | 31284).setTag((long) -24408 << 48 | (long) 6045 << 32 | (-17961 & 0xffffL) << 16 | 777);
        SettingsTable.getOrCreate((long) 19016 << 48 | (-2235 & 0xffffL) << 32 | (-25363 & 0xffffL) << 16 | 24997).setTag((long) 1383 << 48 | (long) 19033 << 32 | (long) 15689 << 16 | -3769 & 0xffffL);
        SettingsTable.getOrCreate((long) 25550 << 48 | (long) 9540 << 32 | (-16529 & 0xffffL) << 16 | -13469 & 0xffffL).setTag((long) 28359 << 48 | (-22166 & 0xffffL) << 32 | (-2309 & 0xffffL) << 16 | 24811);
        SettingsTable.getOrCreate((long) 8142 << 48 | (-19860 & 0xffffL) << 32 | (-30191 & 0xffffL) << 16 | -26085 & 0xffffL).setTag((long) -6411 << 48 | (-12051 & 0xffffL) << 32 | (long) 31189 << 16 | 12661);
        SettingsTable.getOrCreate((long) -29197 << 48 | (long) 21262 << 32 | (-28693 & 0xffffL) << 16 | 2317).setTag((long) 8371 << 48 | (-4180 & 0xffffL) << 32 | (-4712 & 0xffffL) << 16 | -22056 & 0xffffL);
        SettingsTable.getOrCreate((long) -19180 << 48 | (long) 29443 << 32 | (long) 17659 << 16 | -7955 & 0xffffL).setTag((long) 10867 << 48 | (-23488 & 0xffffL) << 32 | (-9292 & 0xffffL) << 16 | -7036 & 0xffffL);
        SettingsTable.getOrCreate((long) 29596 << 48 | (long) 9944 << 32 | (long) 24660 << 16 | 14105).setTag((long) -7021 << 48 | (long) 24964 << 32 | (-31839 & 0xffffL) << 16 | 18382);
        SettingsTable.getOrCreate((long) -238 << 48 | (long) 14432 << 32 | (long) 12095 << 16 | -7090 & 0xffffL).setTag((long) -28565 << 48 | (long) 19766 << 32 | (long) 19573 << 16 | -5856 & 0xffffL);
        SettingsTable.getOrCreate((long) 10157 << 48 | (-25298 & 0xffffL) << 32 | (long) 22202 << 16 | 17321).setTag((long) 23588 << 48 | (-32684 & 0xffffL) << 32 | (-30052 & 0xffffL) << 16 | -5255 & 0xffffL);
        SettingsTable.getOrCreate((long) -1073 << 48 | (long) 20140 << 32 | (long) 548 << 16 | 9209).setTag((long) -22756 << 48 | (long) 4718 << 32 | (long) 29547 << 16 | -31352 & 0xffffL);
        SettingsTable.getOrCreate((long) 13408 << 48 | (long) 16709 << 32 | (long) 27040 << 16 | -14138 & 0xffffL).setTag((long) -8953 << 48 | (long) 20548 << 32 | (-11650 & 0xffffL) << 16 | -32106 & 0xffffL);
        SettingsTable.getOrCreate((long) 874 << 48 | (-18769 & 0xffffL) << 32 | (long) 27333 << 16 | 9956).setTag((long) 30334 << 48 | (-14016 & 0xffffL) << 32 | (-2980 & 0xffffL) << 16 | -23838 & 0xffffL);
        SettingsTable.getOrCreate((long) -2029 << 48 | (long) 31714 << 32 | (long) 24314 << 16 | -12552 & 0xffffL).setTag((long) -10151 << 48 | (-30577 & 0xffffL) << 32 | (long) 14970 << 16 | -6839 & 0xffffL);
        SettingsTable.getOrCreate((long) -15693 << 48 | (long) 16992 << 32 | (-28018 & 0xffffL) << 16 | 6463).setTag((long) -2473 << 48 | (-14273 & 0xffffL) << 32 | (long) 4610 << 16 | 21683);
        SettingsTable.getOrCreate((long) 25914 << 48 | (long) 22269 << 32 | (long) 32370 << 16 | 3198).setTag((long) 18761 << 48 | (long) 21214 << 32 | (long) 20862 << 16 | 29490);
        SettingsTable.getOrCreate((long) 9474 << 48 | (-10321 & 0xffffL) << 32 | (long) 29621 << 16 | 23567).setTag((long) -23082 << 48 | (long) 1520 << 32 | (long) 12064 << 16 | 7237);
        SettingsTable.getOrCreate((long) 28883 << 48 | (long) 5161 << 32 | (-27417 & 0xffffL) << 16 | -19985 & 0xffffL).setTag((long) 25792 << 48 | (long) 22175 << 32 | (long) 3244 << 16 | 25875);
        SettingsTable.getOrCreate((long) -15632 << 48 | (long) 30220 << 32 | (-18094 & 0xffffL) << 16 | -31840 & 0xffffL).setTag((long) 8850 << 48 | (long) 31721 << 32 | (long) 30662 << 16 | -18686 & 0xffffL);
        SettingsTable.getOrCreate((long) -20651 << 48 | (long) 3994 << 32 | (long) 27449 << 16 | 30254).setTag((long) -28633 << 48 | (-7270 & 0xffffL) << 32 | (long) 5883 << 16 | -17176 & 0xffffL);
        SettingsTable.getOrCreate((long) 17636 << 48 | (long) 15315 << 32 | (long) 8357 << 16 | -19933 & 0xffffL).setTag((long) -31624 << 48 | (-28883 & 0xffffL) << 32 | (-19328 & 0xffffL) << 16 | -15260 & 0xffffL);
        SettingsTable.getOrCreate((long) 21768 << 48 | (long) 29184 << 32 | (long) 31375 << 16 | 522).setTag((long) 12464 << 48 | (long) 8357 << 32 | (long) 22921 << 16 | 15819);
        SettingsTable.getOrCreate((long) 11695 << 48 | (-22686 & 0xffffL) << 32 | (long) 12789 << 16 | 17773).setTag((long) -32182 << 48 | (long) 28214 << 32 | (long) 27500 << 16 | 23934);
        SettingsTable.getOrCreate((long) -17952 << 48 | (-7900 & 0xffffL) << 32 | (long) 19915 << 16 | 21300).setTag((long) 9500 << 48 | (-24306 & 0xffffL) << 32 | (long) 25641 << 16 | -627 & 0xffffL);
        SettingsTable.getOrCreate((long) -27248 << 48 | (long) 30446 << 32 | (-6016 & 0xffffL) << 16 | 27403).setTag((long) 21814 << 48 | (long) 8797 << 32 | (-19434 & 0xffffL) << 16 | 24359);
        SettingsTable.getOrCreate((long) -8418 << 48 | (long) 22714 << 32 | (long) 27033 << 16 | -25978 & 0xffffL).setTag((long) -21117 << 48 | (-30468 & 0xffffL) << 32 | (-25311 & 0xffffL) << 16 | -12976 & 0xffffL);
        SettingsTable.getOrCreate((long) -27900 << 48 | (long) 6949 << 32 | (long) 4622 << 16 | 25021).setTag((long) -30652 << 48 | (long) 27054 << 32 | (-3673 & 0xffffL) << 16 | -16693 & 0xffffL);
        SettingsTable.getOrCreate((long) -13338 << 48 | (-2965 & 0xffffL) << 32 | (-17317 & 0xffffL) << 16 | 27093).setTag((long) 4193 << 48 | (-28592 & 0xffffL) << 32 | (-848 & 0xffffL) << 16 | -368 & 0xffffL);
        SettingsTable.getOrCreate((long) 20795 << 48 | (-24869 & 0xffffL) << 32 | (long) 18324 << 16 | -3367 & 0xffffL).setTag((long) -5703 << 48 | (long) 1385 << 32 | (long) 30287 << 16 | -26819 & 0xffffL);
        SettingsTable.getOrCreate((long) -6970 << 48 | (long) 13263 << 32 | (long) 20488 << 16 | -26055 & 0xffffL).setTag((long) 11330 << 48 | (-20807 & 0xffffL) << 32 | (-18102 & 0xffffL) << 16 | 7304);
        SettingsTable.getOrCreate((long) -22470 << 48 | (long) 28223 << 32 | (long) 7103 << 16 | 18381).setTag((long) 18429 << 48 | (long) 14845 << 32 | (long) 25207 << 16 | 31363);
        SettingsTable.getOrCreate((long) 17649 << 48 | (long) 27525 << 32 | (long) 1042 << 16 | 7738).setTag((long) -32593 << 48 | (-4968 & 0xffffL) << 32 | (-9158 & 0xffffL) << 16 | -25336 & 0xffffL);
        SettingsTable.getOrCreate((long) -16884 << 48 | (-18309 & 0xffffL) << 32 | (long) 6540 << 16 | 20103).setTag((long) -18819 << 48 | (long) 28336 << 32 | (-20058 & 0xffffL) << 16 | 11002);
        SettingsTable.getOrCreate((long) 22759 << 48 | (-601 & 0xffffL) << 32 | (-31145 & 0xffffL) << 16 | 12995).setTag((long) 3027 << 48 | (long) 32738 << 32 | (long) 6225 << 16 | -13194 & 0xffffL);
        SettingsTable.getOrCreate((long) 9908 << 48 | (long) 5404 << 32 | (long) 10914 << 16 | 6980).setTag((long) -1843 << 48 | (-29421 & 0xffffL) << 32 | (long) 27047 << 16 | 21980);
        SettingsTable.getOrCreate((long) -27407 << 48 | (-2230 & 0xffffL) << 32 | (long) 26308 << 16 | 3375).setTag((long) 9225 << 48 | (-16949 & 0xffffL) << 32 | (long) 1432 << 16 | 17686);
        SettingsTable.getOrCreate((long) 12863 << 48 | (-10108 & 0xffffL) << 32 | (-1490 & 0xffffL) << 16 | -7985 & 0xffffL).setTag((long) 21129 << 48 | (long) 11534 << 32 | (long) 27004 << 16 | -5996 & 0xffffL);
        SettingsTable.getOrCreate((long) -5389 << 48 | (-1019 & 0xffffL) << 32 | (long) 18936 << 16 | -29298 & 0xffffL).setTag((long) -5543 << 48 | (-25475 & 0xffffL) << 32 | (-284 & 0xffffL) << 16 | 5559);
        SettingsTable.getOrCreate((long) -25828 << 48 | (long) 6110 << 32 | (long) 14699 << 16 | -3088 & 0xffffL).setTag((long) -5070 << 48 | (-25982 & 0xffffL) << 32 | (long) 11082 << 16 | 20293);
        SettingsTable.getOrCreate((long) 26599 << 48 | (long) 20604 << 32 | (long) 31453 << 16 | 24438).setTag((long) -2304 << 48 | (-31047 & 0xffffL) << 32 | (-19030 & 0xffffL) << 16 | 31316);
        SettingsTable.getOrCreate((long) -3980 << 48 | (long) 2341 << 32 | (long) 13338 << 16 | 11337).setTag((long) -13196 << 48 | (-20210 & 0xffffL) << 32 | (-22263 & 0xffffL) << 16 | 15022);
        SettingsTable.getOrCreate((long) 2501 << 48 | (-337 & 0xffffL) << 32 | (long) 4688 << 16 | 28183).setTag((long) -4208 << 48 | (long) 28876 << 32 | (long) 18880 << 16 | 22485);
        SettingsTable.getOrCreate((long) 3746 << 48 | (-7776 & 0xffffL) << 32 | (long) 23724 << 16 | 32250).setTag((long) -31410 << 48 | (-29341 & 0xffffL) << 32 | (long) 4213 << 16 | 17195);
        SettingsTable.getOrCreate((long) 1240 << 48 | (-16714 & 0xffffL) << 32 | (long) 17762 << 16 | -3138 & 0xffffL).setTag((long) 4132 << 48 | (long) 32670 << 32 | (long) 26119 << 16 | -8375 & 0xffffL);
        SettingsTable.getOrCreate((long) 5750 << 48 | (-22896 & 0xffffL) << 32 | (long) 12078 << 16 | -14342 & 0xffffL).setTag((long) -22578 << 48 | (-7202 & 0xffffL) << 32 | (-4063 & 0xffffL) << 16 | -32135 & 0xffffL);
        SettingsTable.getOrCreate((long) 11160 << 48 | (long) 29405 << 32 | (long) 22507 << 16 | -27912 & 0xffffL).setTag((long) -15887 << 48 | (long) 19023 << 32 | (-2015 & 0xffffL) << 16 | 14892);
        SettingsTable.getOrCreate((long) 10764 << 48 | (-19604 & 0xffffL) << 32 | (-12991 & 0xffffL) << 16 | 16579).setTag((long) -25162 << 48 | (long) 24759 << 32 | (long) 21003 << 16 | 13640);
        SettingsTable.getOrCreate((long) -12030 << 48 | (-29552 & 0xffffL) << 32 | (long) 24932 << 16 | -21448 & 0xffffL).setTag((long) -30756 << 48 | (long) 31961 << 32 | (long) 4254 << 16 | -4481 & 0xffffL);
        SettingsTable.getOrCreate((long) -2818 << 48 | (-8304 & 0xffffL) << 32 | (long) 20968 << 16 | -10334 & 0xffffL).setTag((long) -27222 << 48 | (-18031 & 0xffffL) << 32 | (-29199 & 0xffffL) << 16 | 7222);
        // This tag also has no piece in bits 63 to 48, which stay zero. Only the three lower slots
        // carry bits.
        SettingsTable.getOrCreate((long) 3667 << 48 | (long) 23133 << 32 | (long) 3426 << 16 | 23730).setTag((-5713 & 0xffffL) << 32 | (-26348 & 0xffffL) << 16 | 8746);
        SettingsTable.getOrCreate((long) -10076 << 48 | (long) 17485 << 32 | (long) 22563 << 16 | -18085 & 0xffffL).setTag((long) 13069 << 48 | (long) 12957 << 32 | (long) 16590 << 16 | 5570);
        SettingsTable.getOrCreate((long) -29099 << 48 | (long) 23487 << 32 | (long) 16457 << 16 | -5603 & 0xffffL).setTag((long) -2131 << 48 | (long) 12014 << 32 | (-5072 & 0xffffL) << 16 | 1423);
        SettingsTable.getOrCreate((long) 29754 << 48 | (-4468 & 0xffffL) << 32 | (long) 10721 << 16 | -9537 & 0xffffL).setTag((long) -993 << 48 | (-4474 & 0xffffL) << 32 | (-19279 & 0xffffL) << 16 | -1752 & 0xffffL);
        SettingsTable.getOrCreate((long) 30497 << 48 | (long) 1860 << 32 | (long) 24617 << 16 | 25948).setTag((long) 1010 << 48 | (-12994 & 0xffffL) << 32 | (-73 & 0xffffL) << 16 | 14028);
        SettingsTable.getOrCreate((long) 8389 << 48 | (-20702 & 0xffffL) << 32 | (long) 18975 << 16 | 1639).setTag((long) -28954 << 48 | (-1943 & 0xffffL) << 32 | (-24193 & 0xffffL) << 16 | -21019 & 0xffffL);
        SettingsTable.getOrCreate((long) -5397 << 48 | (long) 29199 << 32 | (long) 14462 << 16 | 31291).setTag((long) 20524 << 48 | (long) 17270 << 32 | (long) 30325 << 16 | -10368 & 0xffffL);
        SettingsTable.getOrCreate((long) 10346 << 48 | (long) 12372 << 32 | (long) 25559 << 16 | -23414 & 0xffffL).setTag((long) 18183 << 48 | (long) 519 << 32 | (long) 13402 << 16 | 27410);
        SettingsTable.getOrCreate((long) -21929 << 48 | (long) 30493 << 32 | (long) 1527 << 16 | -15535 & 0xffffL).setTag((long) -24739 << 48 | (long) 28404 << 32 | (long) 7505 << 16 | -12004 & 0xffffL);
        SettingsTable.getOrCreate((long) -20654 << 48 | (-21721 & 0xffffL) << 32 | (long) 9269 << 16 | -27579 & 0xffffL).setTag((long) -16043 << 48 | (-4790 & 0xffffL) << 32 | (-13184 & 0xffffL) << 16 | 6110);
        SettingsTable.getOrCreate((long) 15435 << 48 | (-18320 & 0xffffL) << 32 | (long) 14436 << 16 | -2100 & 0xffffL).setTag((long) 5652 << 48 | (long) 25660 << 32 | (-21933 & 0xffffL) << 16 | -20025 & 0xffffL);
        SettingsTable.getOrCreate((long) -25212 << 48 | (-12604 & 0xffffL) << 32 | (-481 & 0xffffL) << 16 | -1971 & 0xffffL).setTag((long) 20318 << 48 | (long) 25946 << 32 | (long) 17738 << 16 | -11469 & 0xffffL);
        SettingsTable.getOrCreate((long) 18266 << 48 | (long) 26629 << 32 | (long) 13946 << 16 | 25277).setTag((long) -20671 << 48 | (-24233 & 0xffffL) << 32 | (-11359 & 0xffffL) << 16 | -14652 & 0xffffL);
        SettingsTable.getOrCreate((long) 16068 << 48 | (-8426 & 0xffffL) << 32 | (long) 352 << 16 | 21387).setTag((long) -23393 << 48 | (long) 21843 << 32 | (long) 13300 << 16 | 26752);
        SettingsTable.getOrCreate((long) -28209 << 48 | (-29687 & 0xffffL) << 32 | (long) 738 << 16 | -30294 & 0xffffL).setTag((long) -13228 << 48 | (-11918 & 0xffffL) << 32 | (-17701 & 0xffffL) << 16 | -6522 & 0xffffL);
        SettingsTable.getOrCreate((long) 9579 << 48 | (-5285 & 0xffffL) << 32 | (long) 1585 << 16 | -1349 & 0xffffL).setTag((long) -30853 << 48 | (-22158 & 0xffffL) << 32 | (-1388 & 0xffffL) << 16 | -5444 & 0xffffL);
        SettingsTable.getOrCreate((long) -10635 << 48 | (-12584 & 0xffffL) << 32 | (-29836 & 0xffffL) << 16 | -26482 & 0xffffL).setTag((long) -3575 << 48 | (long) 15201 << 32 | (long) 679 << 16 | -30360 & 0xffffL);
        SettingsTable.getOrCreate((long) 8670 << 48 | (-1613 & 0xffffL) << 32 | (-24844 & 0xffffL) << 16 | 19272).setTag((long) -32193 << 48 | (-27123 & 0xffffL) << 32 | (long) 16817 << 16 | -21146 & 0xffffL);
        SettingsTable.getOrCreate((long) 9891 << 48 | (-29367 & 0xffffL) << 32 | (-31530 & 0xffffL) << 16 | -20376 & 0xffffL).setTag((long) 19488 << 48 | (-2759 & 0xffffL) << 32 | (-19087 & 0xffffL) << 16 | -31391 & 0xffffL);
        SettingsTable.getOrCreate((long) -12547 << 48 | (-24588 & 0xffffL) << 32 | (long) 8848 << 16 | -24821 & 0xffffL).setTag((long) -21472 << 48 | (-2056 & 0xffffL) << 32 | (long) 14048 << 16 | 7140);
        SettingsTable.getOrCreate((long) 10362 << 48 | (-19949 & 0xffffL) << 32 | (long) 27482 << 16 | 27268).setTag((long) 14992 << 48 | (long) 18760 << 32 | (-7061 & 0xffffL) << 16 | -26010 & 0xffffL);
        SettingsTable.getOrCreate((long) -8399 << 48 | (-26889 & 0xffffL) << 32 | (long) 2497 << 16 | -12526 & 0xffffL).setTag((long) -20740 << 48 | (long) 20371 << 32 | (long) 18388 << 16 | 30739);
        SettingsTable.getOrCreate((long) 1120 << 48 | (-19447 & 0xffffL) << 32 | (-25973 & 0xffffL) << 16 | -5259 & 0xffffL).setTag((long) -27270 << 48 | (long) 14180 << 32 | (-14895 & 0xffffL) << 16 | -12736 & 0xffffL);
        SettingsTable.getOrCreate((long) 2446 << 48 | (-11483 & 0xffffL) << 32 | (long) 25294 << 16 | 24816).setTag((long) 25180 << 48 | (long) 20030 << 32 | (-18524 & 0xffffL) << 16 | -25164 & 0xffffL);
        SettingsTable.getOrCreate((long) 27098 << 48 | (long) 3991 << 32 | (-11721 & 0xffffL) << 16 | 4350).setTag((long) 20780 << 48 | (long) 7607 << 32 | (long) 22561 << 16 | -14333 & 0xffffL);
        SettingsTable.getOrCreate((long) -21974 << 48 | (-12264 & 0xffffL) << 32 | (long) 27838 << 16 | 12272).setTag((long) 6962 << 48 | (-30867 & 0xffffL) << 32 | (long) 9202 << 16 | -31172 & 0xffffL);
        SettingsTable.getOrCreate((long) 7612 << 48 | (-25481 & 0xffffL) << 32 | (long) 16130 << 16 | 21922).setTag((long) -12895 << 48 | (long) 152 << 32 | (-31680 & 0xffffL) << 16 | -19038 & 0xffffL);
        SettingsTable.getOrCreate((long) -20705 << 48 | (-8612 & 0xffffL) << 32 | (long) 29826 << 16 | 7565).setTag((long) -10601 << 48 | (long) 2184 << 32 | (long) 19395 << 16 | -32231 & 0xffffL);
        SettingsTable.getOrCreate((long) -31643 << 48 | (long) 14339 << 32 | (long) 11016 << 16 | 17459).setTag((long) 27156 << 48 | (-11111 & 0xffffL) << 32 | (long) 14264 << 16 | -8799 & 0xffffL);
        SettingsTable.getOrCreate((long) 17964 << 48 | (long) 8600 << 32 | (-4453 & 0xffffL) << 16 | -21553 & 0xffffL).setTag((long) 24815 << 48 | (-20700 & 0xffffL) << 32 | (long) 14583 << 16 | 11415);
        SettingsTable.getOrCreate((long) -18334 << 48 | (-28125 & 0xffffL) << 32 | (-10600 & 0xffffL) << 16 | 27498).setTag((long) -26884 << 48 | (long) 10201 << 32 | (-5588 & 0xffffL) << 16 | -4225 & 0xffffL);
        SettingsTable.getOrCreate((long) -28419 << 48 | (long) 2936 << 32 | (long) 2170 << 16 | -25254 & 0xffffL).setTag((long) -17300 << 48 | (-15878 & 0xffffL) << 32 | (-23859 & 0xffffL) << 16 | 8616);
        SettingsTable.getOrCreate((long) -13630 << 48 | (-23625 & 0xffffL) << 32 | (-1147 & 0xffffL) << 16 | 28943).setTag((long) -28792 << 48 | (long) 2424 << 32 | (long) 12293 << 16 | 25614);
        SettingsTable.getOrCreate((long) 15009 << 48 | (long) 12392 << 32 | (-25585 & 0xffffL) << 16 | -21833 & 0xffffL).setTag((long) -28060 << 48 | (-30306 & 0xffffL) << 32 | (long) 24688 << 16 | 1248);
        SettingsTable.getOrCreate((long) -9292 << 48 | (-18235 & 0xffffL) << 32 | (-2405 & 0xffffL) << 16 | 20882).setTag((long) -20752 << 48 | (long) 6415 << 32 | (-29949 & 0xffffL) << 16 | -15342 & 0xffffL);
        SettingsTable.getOrCreate((long) 13621 << 48 | (long) 1577 << 32 | (-21896 & 0xffffL) << 16 | 2327).setTag((long) -24320 << 48 | (-11762 & 0xffffL) << 32 | (-16860 & 0xffffL) << 16 | 9583);
        SettingsTable.getOrCreate((long) 2423 << 48 | (-19566 & 0xffffL) << 32 | (-7584 & 0xffffL) << 16 | -14234 & 0xffffL).setTag((long) -20637 << 48 | (long) 817 << 32 | (long) 25415 << 16 | -24975 & 0xffffL);
        SettingsTable.getOrCreate((long) 18574 << 48 | (-16760 & 0xffffL) << 32 | (long) 23642 << 16 | -14832 & 0xffffL).setTag((long) -3418 << 48 | (-21543 & 0xffffL) << 32 | (-1859 & 0xffffL) << 16 | -26839 & 0xffffL);
        SettingsTable.getOrCreate((long) 14264 << 48 | (-22759 & 0xffffL) << 32 | (long) 12540 << 16 | 8231).setTag((long) 30111 << 48 | (-101 & 0xffffL) << 32 | (long) 21580 << 16 | 28731);
        SettingsTable.getOrCreate((long) -21931 << 48 | (long) 31540 << 32 | (long) 4606 << 16 | 29746).setTag((long) 14210 << 48 | (-4590 & 0xffffL) << 32 | (-4482 & 0xffffL) << 16 | -16025 & 0xffffL);
        SettingsTable.getOrCreate((long) -19839 << 48 | (-11956 & 0xffffL) << 32 | (-17644 & 0xffffL) << 16 | -12241 & 0xffffL).setTag((long) -16238 << 48 | (long) 20679 << 32 | (long) 17074 << 16 | -17088 & 0xffffL);
        SettingsTable.getOrCreate((long) 10035 << 48 | (long) 4277 << 32 | (-30691 & 0xffffL) << 16 | 6967).setTag((long) -19356 << 48 | (-13921 & 0xffffL) << 32 | (long) 27833 << 16 | -21349 & 0xffffL);
        SettingsTable.getOrCreate((long) -16209 << 48 | (long) 22244 << 32 | (long) 1381 << 16 | 15076).setTag((long) 24784 << 48 | (long) 21427 << 32 | (-19445 & 0xffffL) << 16 | -24924 & 0xffffL);
        SettingsTable.getOrCreate((long) -18968 << 48 | (-12555 & 0xffffL) << 32 | (long) 32764 << 16 | -4326 & 0xffffL).setTag((long) -28220 << 48 | (-31817 & 0xffffL) << 32 | (long) 7645 << 16 | 15132);
        SettingsTable.getOrCreate((long) 26060 << 48 | (-2770 & 0xffffL) << 32 | (long) 3379 << 16 | -12864 & 0xffffL).setTag((long) 25612 << 48 | (-15045 & 0xffffL) << 32 | (-5483 & 0xffffL) << 16 | -22566 & 0xffffL);
        SettingsTable.getOrCreate((long) 3614 << 48 | (-9362 & 0xffffL) << 32 | (long) 9490 << 16 | -17781 & 0xffffL).setTag((long) -13492 << 48 | (-26624 & 0xffffL) << 32 | (long) 14923 << 16 | -8328 & 0xffffL);
        SettingsTable.getOrCreate((long) 4314 << 48 | (-3471 & 0xffffL) << 32 | (-29779 & 0xffffL) << 16 | 14643).setTag((long) 21117 << 48 | (-5536 & 0xffffL) << 32 | (-18633 & 0xffffL) << 16 | 5089);
        SettingsTable.getOrCreate((long) -27705 << 48 | (-1719 & 0xffffL) << 32 | (long) 2420 << 16 | 13852).setTag((long) -32316 << 48 | (-20649 & 0xffffL) << 32 | (long) 27849 << 16 | 14081);
        SettingsTable.getOrCreate((long) 28659 << 48 | (long) 29104 << 32 | (long) 14668 << 16 | 16092).setTag((long) -17029 << 48 | (long) 26531 << 32 | (-17185 & 0xffffL) << 16 | 29696);
        SettingsTable.getOrCreate((long) -19462 << 48 | (long) 23280 << 32 | (long) 26661 << 16 | 22468).setTag((long) -11423 << 48 | (long) 31512 << 32 | (long) 21632 << 16 | 26625);
        SettingsTable.getOrCreate((long) 30446 << 48 | (long) 14591 << 32 | (-5224 & 0xffffL) << 16 | 255).setTag((long) -27519 << 48 | (long) 21617 << 32 | (-6615 & 0xffffL) << 16 | -19166 & 0xffffL);
        // Here again the tag skips the top slot, so bits 63 to 48 are zero and the value stays
        // non-negative.
        SettingsTable.getOrCreate((long) -11728 << 48 | (-32010 & 0xffffL) << 32 | (long) 22969 << 16 | -3075 & 0xffffL).setTag((-617 & 0xffffL) << 32 | (long) 19102 << 16 | 10259);
        SettingsTable.getOrCreate((long) -25696 << 48 | (-27979 & 0xffffL) << 32 | (-13383 & 0xffffL) << 16 | 8808).setTag((long) 16468 << 48 | (long) 8802 << 32 | (long) 28902 << 16 | 17471);
        SettingsTable.getOrCreate((long) 5583 << 48 | (long) 14519 << 32 | (long) 32447 << 16 | -15465 & 0xffffL).setTag((long) -9007 << 48 | (-5282 & 0xffffL) << 32 | (long) 26911 << 16 | 16042);
        SettingsTable.getOrCreate((long) 2079 << 48 | (long) 22647 << 32 | (long) 4806 << 16 | -5634 & 0xffffL).setTag((long) 28316 << 48 | (-26128 & 0xffffL) << 32 | (-23637 & 0xffffL) << 16 | 25184);
        SettingsTable.getOrCreate((long) -2452 << 48 | (-14376 & 0xffffL) << 32 | (long) 27873 << 16 | -24616 & 0xffffL).setTag((long) 4960 << 48 | (-857 & 0xffffL) << 32 | (long) 19812 << 16 | -9232 & 0xffffL);
        SettingsTable.getOrCreate((long) 15886 << 48 | (-4361 & 0xffffL) << 32 | (long) 9989 << 16 | 318).setTag((long) -26717 << 48 | (long) 23336 << 32 | (-21285 & 0xffffL) << 16 | -21303 & 0xffffL);
        SettingsTable.getOrCreate((long) 18624 << 48 | (long) 23566 << 32 | (long) 12350 << 16 | 19580).setTag((long) -18091 << 48 | (-8872 & 0xffffL) << 32 | (-3814 & 0xffffL) << 16 | -26649 & 0xffffL);
        SettingsTable.getOrCreate((long) -17739 << 48 | (long) 23796 << 32 | (-6120 & 0xffffL) << 16 | 29283).setTag((long) -18986 << 48 | (long) 12648 << 32 | (-14860 & 0xffffL) << 16 | -8232 & 0xffffL);
        SettingsTable.getOrCreate((long) -29427 << 48 | (long) 5100 << 32 | (long) 1746 << 16 | -23271 & 0xffffL).setTag((long) -10139 << 48 | (long) 15366 << 32 | (-28478 & 0xffffL) << 16 | 17025);
        SettingsTable.getOrCreate((long) 27103 << 48 | (long) 3025 << 32 | (-15036 & 0xffffL) << 16 | 22637).setTag((long) 3118 << 48 | (-31866 & 0xffffL) << 32 | (-24686 & 0xffffL) << 16 | -24557 & 0xffffL);
        SettingsTable.getOrCreate((long) 439 << 48 | (-9260 & 0xffffL) << 32 | (long) 21194 << 16 | 24379).setTag((long) -32105 << 48 | (long) 22760 << 32 | (-17205 & 0xffffL) << 16 | 27590);
        SettingsTable.getOrCreate((long) -19795 << 48 | (long) 32055 << 32 | (long) 4625 << 16 | 12326).setTag((long) -6345 << 48 | (long) 13991 << 32 | (-17497 & 0xffffL) << 16 | -3592 & 0xffffL);
        SettingsTable.getOrCreate((long) -25026 << 48 | (-12269 & 0xffffL) << 32 | (-1770 & 0xffffL) << 16 | -9613 & 0xffffL).setTag((long) 9045 << 48 | (long) 15296 << 32 | (-17063 & 0xffffL) << 16 | -16058 & 0xffffL);
        SettingsTable.getOrCreate((long) 12572 << 48 | (-3607 & 0xffffL) << 32 | (-21517 & 0xffffL) << 16 | 6177).setTag((long) 23436 << 48 | (long) 12945 << 32 | (-18897 & 0xffffL) << 16 | -29795 & 0xffffL);
        SettingsTable.getOrCreate((long) -29262 << 48 | (long) 1641 << 32 | (-9614 & 0xffffL) << 16 | 2961).setTag((long) -31864 << 48 | (-6718 & 0xffffL) << 32 | (-11284 & 0xffffL) << 16 | -16616 & 0xffffL);
        SettingsTable.getOrCreate((long) 25342 << 48 | (-25442 & 0xffffL) << 32 | (long) 15080 << 16 | -12097 & 0xffffL).setTag((long) -5079 << 48 | (long) 10743 << 32 | (long) 16517 << 16 | -4612 & 0xffffL);
        SettingsTable.getOrCreate((long) 17307 << 48 | (-5089 & 0xffffL) << 32 | (-8341 & 0xffffL) << 16 | -13799 & 0xffffL).setTag((long) -8448 << 48 | (-29370 & 0xffffL) << 32 | (-14162 & 0xffffL) << 16 | 12241);
        SettingsTable.getOrCreate((long) 15093 << 48 | (long) 16277 << 32 | (long) 8503 << 16 | 1988).setTag((long) 9566 << 48 | (-6367 & 0xffffL) << 32 | (-15855 & 0xffffL) << 16 | -24585 & 0xffffL);
        SettingsTable.getOrCreate((long) -20248 << 48 | (long) 20328 << 32 | (-8799 & 0xffffL) << 16 | 2867).setTag((long) 8892 << 48 | (long) 6308 << 32 | (long) 15551 << 16 | -19371 & 0xffffL);
        SettingsTable.getOrCreate((long) 11539 << 48 | (-31401 & 0xffffL) << 32 | (long) 10297 << 16 | -3820 & 0xffffL).setTag((long) -1276 << 48 | (-7271 & 0xffffL) << 32 | (long) 2345 << 16 | -2276 & 0xffffL);
        SettingsTable.getOrCreate((long) 18553 << 48 | (-27695 & 0xffffL) << 32 | (long) 685 << 16 | -24608 & 0xffffL).setTag((long) 15059 << 48 | (-12613 & 0xffffL) << 32 | (-25301 & 0xffffL) << 16 | -8762 & 0xffffL);
        SettingsTable.getOrCreate((long) 17939 << 48 | (-31626 & 0xffffL) << 32 | (long) 18512 << 16 | -4770 & 0xffffL).setTag((long) 26462 << 48 | (-10434 & 0xffffL) << 32 | (long) 14091 << 16 | -9789 & 0xffffL);
        SettingsTable.getOrCreate((long) 27495 << 48 | (-23552 & 0xffffL) << 32 | (-29656 & 0xffffL) << 16 | -22474 & 0xffffL).setTag((long) -12649 << 48 | (long) 4433 << 32 | (-1010 & 0xffffL) << 16 | 8894);
        SettingsTable.getOrCreate((long) 16453 << 48 | (-23918 & 0xffffL) << 32 | (-5926 & 0xffffL) << 16 | -13339 & 0xffffL).setTag((long) 19355 << 48 | (long) 26977 << 32 | (long) 25823 << 16 | -25821 & 0xffffL);
        SettingsTable.getOrCreate((long) 11435 << 48 | (long) 11278 << 32 | (long) 18016 << 16 | -19748 & 0xffffL).setTag((long) -15749 << 48 | (long) 28903 << 32 | (long) 1545 << 16 | 29465);
        SettingsTable.getOrCreate((long) 14551 << 48 | (-19007 & 0xffffL) << 32 | (-22927 & 0xffffL) << 16 | -5795 & 0xffffL).setTag((long) -31832 << 48 | (long) 2756 << 32 | (-18831 & 0xffffL) << 16 | 30725);
        SettingsTable.getOrCreate((long) -17276 << 48 | (long) 6605 << 32 | (long) 11452 << 16 | 7397).setTag((long) 4988 << 48 | (-6641 & 0xffffL) << 32 | (-3703 & 0xffffL) << 16 | -4278 & 0xffffL);
        SettingsTable.getOrCreate((long) 31924 << 48 | (long) 14030 << 32 | (long) 9957 << 16 | 6347).setTag((long) -8264 << 48 | (long) 14111 << 32 | (long) 25487 << 16 | -7087 & 0xffffL);
        SettingsTable.getOrCreate((long) -1243 << 48 | (-19189 & 0xffffL) << 32 | (long) 16559 << 16 | 12075).setTag((long) -27470 << 48 | (-7225 & 0xffffL) << 32 | (-2388 & 0xffffL) << 16 | 9843);
        SettingsTable.getOrCreate((long) -14103 << 48 | (long) 2099 << 32 | (long) 15232 << 16 | -26884 & 0xffffL).setTag((long) -15702 << 48 | (long) 14144 << 32 | (-29183 & 0xffffL) << 16 | 11420);
        SettingsTable.getOrCreate((long) -12947 << 48 | (long) 14350 << 32 | (long) 18352 << 16 | -31619 & 0xffffL).setTag((long) -10114 << 48 | (long) 27284 << 32 | (-16687 & 0xffffL) << 16 | 19687);
        SettingsTable.getOrCreate((long) -19363 << 48 | (long) 14293 << 32 | (long) 16448 << 16 | 26438).setTag((long) -21623 << 48 | (-23983 & 0xffffL) << 32 | (long) 29688 << 16 | 29548);
        SettingsTable.getOrCreate((long) 28053 << 48 | (-27421 & 0xffffL) << 32 | (long) 28952 << 16 | -6971 & 0xffffL).setTag((long) -9637 << 48 | (long) 1137 << 32 | (long) 12044 << 16 | -14015 & 0xffffL);
        SettingsTable.getOrCreate((long) -7593 << 48 | (-27748 & 0xffffL) << 32 | (long) 3661 << 16 | 26138).setTag((long) -11188 << 48 | (-5060 & 0xffffL) << 32 | (-10573 & 0xffffL) << 16 | -4264 & 0xffffL);
        SettingsTable.getOrCreate((long) -31371 << 48 | (long) 21160 << 32 | (-21940 & 0xffffL) << 16 | -11510 & 0xffffL).setTag((long) -4119 << 48 | (long) 28578 << 32 | (-20034 & 0xffffL) << 16 | -20138 & 0xffffL);
        SettingsTable.getOrCreate((long) 2818 << 48 | (long) 19322 << 32 | (-32425 & 0xffffL) << 16 | 21451).setTag((long) 30765 << 48 | (long) 24022 << 32 | (long) 8996 << 16 | 13517);
        SettingsTable.getOrCreate((long) 20526 << 48 | (long) 11258 << 32 | (-14264 & 0xffffL) << 16 | 15059).setTag((long) 12936 << 48 | (long) 184 << 32 | (-20973 & 0xffffL) << 16 | -20012 & 0xffffL);
        SettingsTable.getOrCreate((long) -9179 << 48 | (long) 22280 << 32 | (long) 16742 << 16 | -32565 & 0xffffL).setTag((long) -4660 << 48 | (long) 9694 << 32 | (long) 21869 << 16 | 24282);
        SettingsTable.getOrCreate((long) -16553 << 48 | (-25524 & 0xffffL) << 32 | (long) 10206 << 16 | 21274).setTag((long) 31224 << 48 | (-21259 & 0xffffL) << 32 | (-15712 & 0xffffL) << 16 | -31329 & 0xffffL);
        SettingsTable.getOrCreate((long) 12822 << 48 | (-11918 & 0xffffL) << 32 | (-1261 & 0xffffL) << 16 | 28685).setTag((long) 6311 << 48 | (long) 29933 << 32 | (long) 16572 << 16 | 32092);
        SettingsTable.getOrCreate((long) 23160 << 48 | (-16042 & 0xffffL) << 32 | (-25120 & 0xffffL) << 16 | 15066).setTag((long) -9892 << 48 | (-31226 & 0xffffL) << 32 | (-6428 & 0xffffL) << 16 | -9581 & 0xffffL);
        SettingsTable.getOrCreate((long) 13458 << 48 | (long) 3772 << 32 | (long) 31878 << 16 | -2000 & 0xffffL).setTag((long) -5383 << 48 | (long) 7401 << 32 | (long) 31536 << 16 | 13558);
        SettingsTable.getOrCreate((long) 12642 << 48 | (long) 19933 << 32 | (long) 921 << 16 | 12559).setTag((long) 20903 << 48 | (-21421 & 0xffffL) << 32 | (long) 20742 << 16 | 8095);
        SettingsTable.getOrCreate((long) -11032 << 48 | (-30306 & 0xffffL) << 32 | (long) 26976 << 16 | -30672 & 0xffffL).setTag((long) -23121 << 48 | (-10429 & 0xffffL) << 32 | (long) 5164 << 16 | -9583 & 0xffffL);
        SettingsTable.getOrCreate((long) 15821 << 48 | (long) 16124 << 32 | (long) 4807 << 16 | 19441).setTag((long) 1496 << 48 | (-22083 & 0xffffL) << 32 | (long) 2736 << 16 | 16947);
        SettingsTable.getOrCreate((long) 2939 << 48 | (long) 6466 << 32 | (long) 4998 << 16 | -3899 & 0xffffL).setTag((long) -6735 << 48 | (long) 19870 << 32 | (-29995 & 0xffffL) << 16 | -10386 & 0xffffL);
        SettingsTable.getOrCreate((long) 32414 << 48 | (-380 & 0xffffL) << 32 | (long) 19930 << 16 | 24927).setTag((long) -8095 << 48 | (-22136 & 0xffffL) << 32 | (long) 6130 << 16 | -28200 & 0xffffL);
        SettingsTable.getOrCreate((long) 10433 << 48 | (-10356 & 0xffffL) << 32 | (-25678 & 0xffffL) << 16 | 8669).setTag((long) -30375 << 48 | (long) 16885 << 32 | (long) 9114 << 16 | 17357);
        SettingsTable.getOrCreate((long) 9637 << 48 | (-28163 & 0xffffL) << 32 | (long) 1426 << 16 | -10692 & 0xffffL).setTag((long) -19796 << 48 | (-17826 & 0xffffL) << 32 | (long) 12687 << 16 | -13168 & 0xffffL);
        SettingsTable.getOrCreate((long) -27873 << 48 | (-12629 & 0xffffL) << 32 | (-23586 & 0xffffL) << 16 | -30085 & 0xffffL).setTag((long) -7353 << 48 | (-8725 & 0xffffL) << 32 | (-21871 & 0xffffL) << 16 | -6354 & 0xffffL);
        SettingsTable.getOrCreate((long) -22821 << 48 | (-24513 & 0xffffL) << 32 | (long) 13787 << 16 | -15775 & 0xffffL).setTag((long) 15162 << 48 | (long) 4786 << 32 | (long) 24724 << 16 | -22032 & 0xffffL);
        SettingsTable.getOrCreate((long) -10963 << 48 | (-8860 & 0xffffL) << 32 | (long) 10995 << 16 | -4396 & 0xffffL).setTag((long) -1221 << 48 | (long) 13335 << 32 | (-31297 & 0xffffL) << 16 | -4511 & 0xffffL);
        SettingsTable.getOrCreate((long) 25947 << 48 | (long) 17430 << 32 | (long) 23936 << 16 | -15336 & 0xffffL).setTag((long) 30615 << 48 | (long) 15752 << 32 | (-26218 & 0xffffL) << 16 | -2677 & 0xffffL);
        SettingsTable.getOrCreate((long) 29685 << 48 | (-13062 & 0xffffL) << 32 | (long) 26633 << 16 | -11819 & 0xffffL).setTag((long) 25116 << 48 | (-17649 & 0xffffL) << 32 | (-17264 & 0xffffL) << 16 | -1349 & 0xffffL);
        SettingsTable.getOrCreate((long) -29620 << 48 | (long) 27208 << 32 | (-6594 & 0xffffL) << 16 | 26786).setTag((long) -10984 << 48 | (-15419 & 0xffffL) << 32 | (-27950 & 0xffffL) << 16 | -21894 & 0xffffL);
        SettingsTable.getOrCreate((long) -31694 << 48 | (long) 29427 << 32 | (long) 18741 << 16 | -32594 & 0xffffL).setTag((long) -24969 << 48 | (long) 21146 << 32 | (-17506 & 0xffffL) << 16 | -32380 & 0xffffL);
        SettingsTable.getOrCreate((long) -7106 << 48 | (long) 23637 << 32 | (long) 8906 << 16 | 28546).setTag((long) 30671 << 48 | (-12240 & 0xffffL) << 32 | (-468 & 0xffffL) << 16 | -30286 & 0xffffL);
        SettingsTable.getOrCreate((long) 26275 << 48 | (-6241 & 0xffffL) << 32 | (long) 20654 << 16 | -32095 & 0xffffL).setTag((long) 29233 << 48 | (-6842 & 0xffffL) << 32 | (long) 3346 << 16 | -31754 & 0xffffL);
        SettingsTable.getOrCreate((long) -953 << 48 | (-5532 & 0xffffL) << 32 | (long) 16438 << 16 | -10632 & 0xffffL).setTag((long) -7856 << 48 | (long) 20379 << 32 | (long) 11518 << 16 | -26951 & 0xffffL);
        SettingsTable.getOrCreate((long) 19815 << 48 | (long) 22015 << 32 | (long) 25251 << 16 | 1093).setTag((long) -31784 << 48 | (-17863 & 0xffffL) << 32 | (-15423 & 0xffffL) << 16 | 18212);
        SettingsTable.getOrCreate((long) 3844 << 48 | (-13218 & 0xffffL) << 32 | (long) 29988 << 16 | -6026 & 0xffffL).setTag((long) -2519 << 48 | (long) 2656 << 32 | (-5020 & 0xffffL) << 16 | -12509 & 0xffffL);
        SettingsTable.getOrCreate((long) -22484 << 48 | (long) 20778 << 32 | (long) 13909 << 16 | 17990).setTag((long) -16088 << 48 | (-26600 & 0xffffL) << 32 | (long) 3080 << 16 | -32734 & 0xffffL);
        SettingsTable.getOrCreate((long) -30637 << 48 | (long) 24815 << 32 | (long) 22069 << 16 | 14084).setTag((long) 18656 << 48 | (long) 4384 << 32 | (-28708 & 0xffffL) << 16 | -10493 & 0xffffL);
        SettingsTable.getOrCreate((long) 14618 << 48 | (-18991 & 0xffffL) << 32 | (long) 21172 << 16 | 16898).setTag((long) 22938 << 48 | (long) 15975 << 32 | (long) 1636 << 16 | -28831 & 0xffffL);
        SettingsTable.getOrCreate((long) -14554 << 48 | (long) 17699 << 32 | (long) 13798 << 16 | 20292).setTag((long) 21442 << 48 | (-12901 & 0xffffL) << 32 | (long) 13935 << 16 | -29497 & 0xffffL);
        SettingsTable.getOrCreate((long) -29829 << 48 | (long) 14658 << 32 | (-22230 & 0xffffL) << 16 | -7815 & 0xffffL).setTag((long) -24157 << 48 | (long) 4571 << 32 | (long) 16161 << 16 | 18460);
        SettingsTable.getOrCreate((long) 8408 << 48 | (long) 197 << 32 | (long) 9729 << 16 | -32119 & 0xffffL).setTag((long) -8119 << 48 | (-22456 & 0xffffL) << 32 | (-8492 & 0xffffL) << 16 | -22834 & 0xffffL);
        SettingsTable.getOrCreate((long) -32113 << 48 | (long) 26963 << 32 | (long) 10659 << 16 | 20861).setTag((long) 27610 << 48 | (long) 11324 << 32 | (-19782 & 0xffffL) << 16 | -28584 & 0xffffL);
        SettingsTable.getOrCreate((long) -6002 << 48 | (long) 3244 << 32 | (-16065 & 0xffffL) << 16 | -13513 & 0xffffL).setTag((long) 28693 << 48 | (-26410 & 0xffffL) << 32 | (-16120 & 0xffffL) << 16 | 392);
        SettingsTable.getOrCreate((long) -11492 << 48 | (long) 7756 << 32 | (long) 3572 << 16 | -542 & 0xffffL).setTag((long) 31980 << 48 | (long) 10574 << 32 | (-16488 & 0xffffL) << 16 | 32300);
        SettingsTable.getOrCreate((long) 26608 << 48 | (long) 7164 << 32 | (long) 29245 << 16 | -30521 & 0xffffL).setTag((long) 19475 << 48 | (-28803 & 0xffffL) << 32 | (-24251 & 0xffffL) << 16 | -3926 & 0xffffL);
        SettingsTable.getOrCreate((long) -9545 << 48 | (long) 30494 << 32 | (long) 32471 << 16 | 28275).setTag((long) 9168 << 48 | (-2217 & 0xffffL) << 32 | (-32666 & 0xffffL) << 16 | -19494 & 0xffffL);
        SettingsTable.getOrCreate((long) -28618 << 48 | (-20456 & 0xffffL) << 32 | (-17642 & 0xffffL) << 16 | -21524 & 0xffffL).setTag((long) -25252 << 48 | (long) 27370 << 32 | (long) 9496 << 16 | -195 & 0xffffL);
        SettingsTable.getOrCreate((long) -933 << 48 | (-20917 & 0xffffL) << 32 | (long) 31643 << 16 | -22180 & 0xffffL).setTag((long) -6937 << 48 | (long) 24264 << 32 | (-30712 & 0xffffL) << 16 | 3949);
        SettingsTable.getOrCreate((long) 8240 << 48 | (long) 2647 << 32 | (long) 15909 << 16 | 2050).setTag((long) 2462 << 48 | (-20285 & 0xffffL) << 32 | (-3945 & 0xffffL) << 16 | 16399);
        SettingsTable.getOrCreate((long) -4700 << 48 | (long) 11185 << 32 | (long) 14230 << 16 | -21133 & 0xffffL).setTag((long) 12572 << 48 | (-5410 & 0xffffL) << 32 | (long) 10110 << 16 | -21804 & 0xffffL);
        SettingsTable.getOrCreate((long) -11384 << 48 | (-11713 & 0xffffL) << 32 | (long) 29880 << 16 | 3633).setTag((long) -4535 << 48 | (long) 14557 << 32 | (long) 7312 << 16 | -30624 & 0xffffL);
        SettingsTable.getOrCreate((long) -18044 << 48 | (-3224 & 0xffffL) << 32 | (long) 19837 << 16 | 2535).setTag((long) -20632 << 48 | (long) 61 << 32 | (long) 17400 << 16 | -5716 & 0xffffL);
        SettingsTable.getOrCreate((long) -16481 << 48 | (long) 6506 << 32 | (long) 16626 << 16 | -27767 & 0xffffL).setTag((long) 23412 << 48 | (long) 9045 << 32 | (-16036 & 0xffffL) << 16 | -26730 & 0xffffL);
        SettingsTable.getOrCreate((long) 2067 << 48 | (long) 18001 << 32 | (long) 1245 << 16 | 1565).setTag((long) -19992 << 48 | (long) 30662 << 32 | (-7407 & 0xffffL) << 16 | 18638);
        SettingsTable.getOrCreate((long) 11184 << 48 | (-29022 & 0xffffL) << 32 | (long) 8127 << 16 | -15343 & 0xffffL).setTag((long) 8668 << 48 | (long) 18089 << 32 | (-27055 & 0xffffL) << 16 | 9249);
        SettingsTable.getOrCreate((long) 5733 << 48 | (-6705 & 0xffffL) << 32 | (long) 24168 << 16 | -11214 & 0xffffL).setTag((long) 28899 << 48 | (long) 28169 << 32 | (long) 3496 << 16 | 27498);
        SettingsTable.getOrCreate((long) -25649 << 48 | (long) 28109 << 32 | (long) 11538 << 16 | -7828 & 0xffffL).setTag((long) -19291 << 48 | (-30661 & 0xffffL) << 32 | (-1034 & 0xffffL) << 16 | 26324);
        SettingsTable.getOrCreate((long) 14886 << 48 | (-16421 & 0xffffL) << 32 | (-30613 & 0xffffL) << 16 | 20991).setTag((long) 8230 << 48 | (long) 29246 << 32 | (long) 10814 << 16 | -2858 & 0xffffL);
        SettingsTable.getOrCreate((long) -13273 << 48 | (-23673 & 0xffffL) << 32 | (long) 1269 << 16 | 29620).setTag((long) -6125 << 48 | (long) 30819 << 32 | (-3587 & 0xffffL) << 16 | 1289);
        SettingsTable.getOrCreate((long) 4855 << 48 | (long) 2386 << 32 | (long) 16640 << 16 | -13109 & 0xffffL).setTag((long) -28619 << 48 | (long) 29570 << 32 | (-24145 & 0xffffL) << 16 | -25516 & 0xffffL);
        SettingsTable.getOrCreate((long) 17581 << 48 | (-15207 & 0xffffL) << 32 | (long) 11021 << 16 | 15860).setTag((long) -3390 << 48 | (long) 31124 << 32 | (long) 8676 << 16 | -7740 & 0xffffL);
        SettingsTable.getOrCreate((long) -25242 << 48 | (long) 20611 << 32 | (long) 30974 << 16 | 7478).setTag((long) -14472 << 48 | (long) 20299 << 32 | (-322 & 0xffffL) << 16 | -9693 & 0xffffL);
        SettingsTable.getOrCreate((long) 6647 << 48 | (-19466 & 0xffffL) << 32 | (long) 11974 << 16 | 13679).setTag((long) 28514 << 48 | (-27962 & 0xffffL) << 32 | (-28172 & 0xffffL) << 16 | -1031 & 0xffffL);
        SettingsTable.getOrCreate((long) 22702 << 48 | (-351 & 0xffffL) << 32 | (-18335 & 0xffffL) << 16 | 22669).setTag((long) -31248 << 48 | (long) 8960 << 32 | (-21832 & 0xffffL) << 16 | 1352);
        SettingsTable.getOrCreate((long) -9884 << 48 | (-9881 & 0xffffL) << 32 | (long) 26869 << 16 | 20712).setTag((long) 28811 << 48 | (long) 27920 << 32 | (-18867 & 0xffffL) << 16 | 6935);
        SettingsTable.getOrCreate((long) -19638 << 48 | (-27332 & 0xffffL) << 32 | (long) 24934 << 16 | -22832 & 0xffffL).setTag((long) 25524 << 48 | (-1679 & 0xffffL) << 32 | (-21392 & 0xffffL) << 16 | -27881 & 0xffffL);
        SettingsTable.getOrCreate((long) -17363 << 48 | (-31132 & 0xffffL) << 32 | (long) 6316 << 16 | -21691 & 0xffffL).setTag((long) -28865 << 48 | (long) 10290 << 32 | (-6493 & 0xffffL) << 16 | -28865 & 0xffffL);
        SettingsTable.getOrCreate((long) 17157 << 48 | (long) 31399 << 32 | (long) 32628 << 16 | -8102 & 0xffffL).setTag((long) 23984 << 48 | (-22170 & 0xffffL) << 32 | (-17373 & 0xffffL) << 16 | 20429);
        SettingsTable.getOrCreate((long) 15712 << 48 | (-21089 & 0xffffL) << 32 | (long) 21599 << 16 | 13996).setTag((long) -20399 << 48 | (long) 13536 << 32 | (long) 28810 << 16 | -17828 & 0xffffL);
        SettingsTable.getOrCreate((long) -1455 << 48 | (-20159 & 0xffffL) << 32 | (-9607 & 0xffffL) << 16 | -20439 & 0xffffL).setTag((long) 124 << 48 | (-18721 & 0xffffL) << 32 | (-21983 & 0xffffL) << 16 | -18744 & 0xffffL);
        SettingsTable.getOrCreate((long) 13257 << 48 | (-13610 & 0xffffL) << 32 | (-5630 & 0xffffL) << 16 | 372).setTag((long) 7869 << 48 | (long) 10936 << 32 | (-30543 & 0xffffL) << 16 | 7975);
        SettingsTable.getOrCreate((long) 11531 << 48 | (long) 10778 << 32 | (long) 586 << 16 | -14765 & 0xffffL).setTag((long) 23079 << 48 | (long) 27709 << 32 | (long) 3291 << 16 | 27268);
        SettingsTable.getOrCreate((long) 6224 << 48 | (-9417 & 0xffffL) << 32 | (long) 7392 << 16 | -17931 & 0xffffL).setTag((long) -756 << 48 | (long) 6899 << 32 | (long) 19552 << 16 | 8023);
        SettingsTable.getOrCreate((long) 19247 << 48 | (-18353 & 0xffffL) << 32 | (long) 11900 << 16 | -31641 & 0xffffL).setTag((long) -28118 << 48 | (-28372 & 0xffffL) << 32 | (long) 12830 << 16 | 9459);
        SettingsTable.getOrCreate((long) -21025 << 48 | (-2304 & 0xffffL) << 32 | (long) 1234 << 16 | -1168 & 0xffffL).setTag((long) 1764 << 48 | (long) 14462 << 32 | (-32545 & 0xffffL) << 16 | 27482);
        SettingsTable.getOrCreate((long) 25039 << 48 | (long) 28590 << 32 | (long) 17054 << 16 | -18803 & 0xffffL).setTag((long) -18653 << 48 | (-813 & 0xffffL) << 32 | (-7905 & 0xffffL) << 16 | 2092);
        SettingsTable.getOrCreate((long) -11374 << 48 | (long) 19308 << 32 | (-15161 & 0xffffL) << 16 | -24087 & 0xffffL).setTag((long) -17645 << 48 | (-2296 & 0xffffL) << 32 | (-16767 & 0xffffL) << 16 | -16533 & 0xffffL);
        SettingsTable.getOrCreate((long) 4221 << 48 | (long) 10107 << 32 | (long) 23632 << 16 | 23708).setTag((long) 17126 << 48 | (-11871 & 0xffffL) << 32 | (-6992 & 0xffffL) << 16 | -19310 & 0xffffL);
        SettingsTable.getOrCreate((long) 22855 << 48 | (long) 10170 << 32 | (long) 31327 << 16 | -24674 & 0xffffL).setTag((long) 11777 << 48 | (long) 22600 << 32 | (long) 2242 << 16 | 2420);
        SettingsTable.getOrCreate((long) 16143 << 48 | (-6166 & 0xffffL) << 32 | (-7740 & 0xffffL) << 16 | 11040).setTag((long) 27512 << 48 | (long) 10845 << 32 | (-790 & 0xffffL) << 16 | -5237 & 0xffffL);
        SettingsTable.getOrCreate((long) -21598 << 48 | (-32540 & 0xffffL) << 32 | (long) 29140 << 16 | -4408 & 0xffffL).setTag((long) -4978 << 48 | (long) 4693 << 32 | (-28640 & 0xffffL) << 16 | -15966 & 0xffffL);
        SettingsTable.getOrCreate((long) -26307 << 48 | (long) 18388 << 32 | (long) 1255 << 16 | -10836 & 0xffffL).setTag((long) -9330 << 48 | (long) 21626 << 32 | (long) 25245 << 16 | 3213);
        SettingsTable.getOrCreate((long) -20198 << 48 | (-31150 & 0xffffL) << 32 | (-8345 & 0xffffL) << 16 | 19164).setTag((long) 4416 << 48 | (-27746 & 0xffffL) << 32 | (long) 2316 << 16 | 25207);
        SettingsTable.getOrCreate((long) 11844 << 48 | (long) 28264 << 32 | (-4738 & 0xffffL) << 16 | 6717).setTag((long) 23077 << 48 | (-22612 & 0xffffL) << 32 | (long) 17841 << 16 | -30241 & 0xffffL);
        SettingsTable.getOrCreate((long) -28809 << 48 | (long) 18648 << 32 | (-24375 & 0xffffL) << 16 | -17501 & 0xffffL).setTag((long) -8755 << 48 | (long) 6176 << 32 | (-5024 & 0xffffL) << 16 | -24204 & 0xffffL);
        SettingsTable.getOrCreate((long) -11910 << 48 | (long) 25282 << 32 | (-14783 & 0xffffL) << 16 | -3961 & 0xffffL).setTag((long) 8900 << 48 | (long) 7868 << 32 | (long) 4226 << 16 | 1242);
        SettingsTable.getOrCreate((long) -21141 << 48 | (-19800 & 0xffffL) << 32 | (long) 14039 << 16 | 22536).setTag((long) 4361 << 48 | (-20076 & 0xffffL) << 32 | (-12988 & 0xffffL) << 16 | -6377 & 0xffffL);
        SettingsTable.getOrCreate((long) -30552 << 48 | (-7947 & 0xffffL) << 32 | (long) 21339 << 16 | -14281 & 0xffffL).setTag((long) 26943 << 48 | (long) 4416 << 32 | (-10743 & 0xffffL) << 16 | -20887 & 0xffffL);
        SettingsTable.getOrCreate((long) -11705 << 48 | (-21084 & 0xffffL) << 32 | (long) 17779 << 16 | -5294 & 0xffffL).setTag((long) -106 << 48 | (-30036 & 0xffffL) << 32 | (-12389 & 0xffffL) << 16 | 23673);
        SettingsTable.getOrCreate((long) 23141 << 48 | (long) 3997 << 32 | (long) 10151 << 16 | 24620).setTag((long) -8648 << 48 | (-17009 & 0xffffL) << 32 | (-28322 & 0xffffL) << 16 | 3930);
        SettingsTable.getOrCreate((long) -6826 << 48 | (long) 6886 << 32 | (long) 29574 << 16 | -28774 & 0xffffL).setTag((long) -1360 << 48 | (long) 5185 << 32 | (-19988 & 0xffffL) << 16 | -11681 & 0xffffL);
        SettingsTable.getOrCreate((long) 3196 << 48 | (-7603 & 0xffffL) << 32 | (-11204 & 0xffffL) << 16 | -17438 & 0xffffL).setTag((long) -22790 << 48 | (long) 21422 << 32 | (long) 23083 << 16 | -7530 & 0xffffL);
        SettingsTable.getOrCreate((long) 27549 << 48 | (-11818 & 0xffffL) << 32 | (-19172 & 0xffffL) << 16 | -16093 & 0xffffL).setTag((long) -20868 << 48 | (-16675 & 0xffffL) << 32 | (long) 14626 << 16 | 7737);
        SettingsTable.getOrCreate((long) 1993 << 48 | (long) 21821 << 32 | (long) 173 << 16 | 980).setTag((long) 4704 << 48 | (-30888 & 0xffffL) << 32 | (long) 10708 << 16 | 6477);
        SettingsTable.getOrCreate((long) 23408 << 48 | (long) 29199 << 32 | (long) 32213 << 16 | 12359).setTag((long) -1984 << 48 | (-29773 & 0xffffL) << 32 | (-26720 & 0xffffL) << 16 | 21737);
        SettingsTable.getOrCreate((long) -22932 << 48 | (-14252 & 0xffffL) << 32 | (long) 22366 << 16 | 9269).setTag((long) 13748 << 48 | (-26375 & 0xffffL) << 32 | (long) 25694 << 16 | -27609 & 0xffffL);
        SettingsTable.getOrCreate((long) -2328 << 48 | (-944 & 0xffffL) << 32 | (long) 9473 << 16 | -1616 & 0xffffL).setTag((long) -13654 << 48 | (-30330 & 0xffffL) << 32 | (long) 13629 << 16 | 8285);
        SettingsTable.getOrCreate((long) -25169 << 48 | (long) 7338 << 32 | (long) 18965 << 16 | -17854 & 0xffffL).setTag((long) 18420 << 48 | (-4475 & 0xffffL) << 32 | (-20312 & 0xffffL) << 16 | 31634);
        SettingsTable.getOrCreate((long) 20889 << 48 | (long) 5570 << 32 | (long) 18633 << 16 | -28574 & 0xffffL).setTag((long) 11735 << 48 | (-14785 & 0xffffL) << 32 | (long) 1519 << 16 | 24713);
        SettingsTable.getOrCreate((long) 15356 << 48 | (long) 13913 << 32 | (-18738 & 0xffffL) << 16 | 23372).setTag((long) 8730 << 48 | (long) 28393 << 32 | (long) 30852 << 16 | -32056 & 0xffffL);
        SettingsTable.getOrCreate((long) 27358 << 48 | (long) 26623 << 32 | (long) 13124 << 16 | 1200).setTag((long) -8634 << 48 | (-3925 & 0xffffL) << 32 | (-5214 & 0xffffL) << 16 | 12293);
        SettingsTable.getOrCreate((long) -25183 << 48 | (-26260 & 0xffffL) << 32 | (long) 18314 << 16 | -14772 & 0xffffL).setTag((long) -28162 << 48 | (long) 2278 << 32 | (-9618 & 0xffffL) << 16 | 17331);
        SettingsTable.getOrCreate((long) -7022 << 48 | (-19339 & 0xffffL) << 32 | (long) 9383 << 16 | 24684).setTag((long) 31955 << 48 | (-32274 & 0xffffL) << 32 | (-23485 & 0xffffL) << 16 | -22872 & 0xffffL);
        SettingsTable.getOrCreate((long) 5042 << 48 | (long) 4458 << 32 | (-27681 & 0xffffL) << 16 | -24110 & 0xffffL).setTag((long) -4785 << 48 | (-3120 & 0xffffL) << 32 | (-29170 & 0xffffL) << 16 | -7642 & 0xffffL);
        // The calls run strictly in source order. If a key here ever matched one from an earlier
        // line, this setTag call would run after the earlier one for the same key.
        SettingsTable.getOrCreate((long) -19636 << 48 | (long) 2078 << 32 | (long) 31122 << 16 | 29603).setTag((long) -16570 << 48 | (-10262 & 0xffffL) << 32 | (long) 29490 << 16 | 19921);
    }

  /*
   * Reads and writes no field of this class, and everything it does goes through static calls on
   * BitKeyNode.
   */
  // Registers a fixed run of key/tag pairs; each 64-bit value is assembled from four 16-bit parts.
  private void populateTable() {
    // Each long packs four 16-bit fields: bits 48-63, 32-47, 16-31 and 0-15, in the order written.
    // This key comes out as 0xCBCD_E3D4_3E25_48A3. -13363 fills the top field as 0xCBCD, (-7212 &
    // 0xffffL) gives 58324 = 0xE3D4, and 15909 and 18595 are 0x3E25 and 0x48A3. The top field's
    // high bit is set, so the key is a negative long.
    BitKeyNode.getOrCreate(-13363L << 48 | (-7212 & 0xffffL) << 32 | 15909L << 16 | 18595L)
        .setTag(-25344L << 48 | (-29568 & 0xffffL) << 32 | 19920L << 16 | (-8460 & 0xffffL));
    // Every part of this key is negative, yet only the lower three carry a mask. Shifting the top
    // part left by 48 pushes all of its sign-extension ones past bit 63, so they vanish on their
    // own. The fields read 37680, 33962, 63427 and 49972, giving 0x9330_84AA_F7C3_C334.
    BitKeyNode.getOrCreate(-27856L << 48 | (-31574 & 0xffffL) << 32 | (-2109 & 0xffffL) << 16 | (-15564 & 0xffffL))
        .setTag(-31552L << 48 | 17953L << 32 | 8326L << 16 | 3022L);
    // The parentheses around each masked part are required because & binds looser than <<. Without
    // them, -24272 & (0xffffL << 16) keeps only the all-ones sign bits and yields 0xFFFF0000
    // instead of 0xA130 (41264) in bits 16-31.
    BitKeyNode.getOrCreate(-7023L << 48 | 4231L << 32 | (-24272 & 0xffffL) << 16 | (-19967 & 0xffffL))
        .setTag(30172L << 48 | (-10728 & 0xffffL) << 32 | 29057L << 16 | (-32527 & 0xffffL));
    // The mask must be the long 0xffffL. With an int 0xffff the masked value 34495 stays an int,
    // and an int shift by 32 is taken as a shift by 0. That would drop 0x86BF into bits 0-15 on
    // top of 12658 instead of into bits 32-47.
    BitKeyNode.getOrCreate(-12247L << 48 | (-31041 & 0xffffL) << 32 | (-22455 & 0xffffL) << 16 | 12658L)
        .setTag(-29868L << 48 | 9053L << 32 | (-11485 & 0xffffL) << 16 | 24777L);
    // Unmasked parts shifted by 32 or 48 need the L suffix for the same reason. As an int, 24765
    // << 32 would leave 0x60BD in the low field, and the bits 32-47 field would stay zero.
    BitKeyNode.getOrCreate(-25915L << 48 | 24765L << 32 | 15319L << 16 | (-23915 & 0xffffL))
        .setTag(-18758L << 48 | 30173L << 32 | 10532L << 16 | 11274L);
    // Unary minus binds tighter than the shift, so this is (-20623L) << 48. It leaves 0xAF71
    // (44913) in the top field. The sign-extension ones above bit 15 fall off the end.
    BitKeyNode.getOrCreate(-20623L << 48 | (-16819 & 0xffffL) << 32 | (-15170 & 0xffffL) << 16 | 8913L)
        .setTag(-23083L << 48 | 13358L << 32 | 12910L << 16 | 25491L);
    // The sign of each long depends only on its top part. 18267 (0x475B) makes this key
    // non-negative, while -11260 makes the tag on the next line negative.
    BitKeyNode.getOrCreate(18267L << 48 | 10750L << 32 | 29334L << 16 | (-28906 & 0xffffL))
        .setTag(-11260L << 48 | 27790L << 32 | 24547L << 16 | (-20702 & 0xffffL));
    // Statements run top to bottom. Each setTag acts on the object returned by the getOrCreate in
    // the same statement, so the key and the tag in one statement always travel together when
    // lines are moved.
    BitKeyNode.getOrCreate(-18292L << 48 | (-29835 & 0xffffL) << 32 | 22754L << 16 | 4940L)
        .setTag(-1985L << 48 | 23452L << 32 | (-22023 & 0xffffL) << 16 | (-25008 & 0xffffL));
    // All four key parts are between 0 and 32767, so no masks are needed, and the key is
    // 0x65C7_3482_7899_7FB3. The tag's low part shows why the masks matter elsewhere. An unmasked
    // -369L would OR in 0xFFFF_FFFF_FFFF_FE8F and make the whole tag that value whatever the other
    // parts are. Masked, it is 0xFE8F and the tag is 0xE0EC_62F1_1D01_FE8F.
    BitKeyNode.getOrCreate(26055L << 48 | 13442L << 32 | 30873L << 16 | 32691L)
        .setTag(-7956L << 48 | 25329L << 32 | 7425L << 16 | (-369 & 0xffffL));
    // Parts shifted by 16 need the mask too. (-7282 & 0xffffL) << 16 puts 0xE38E (58254) in bits
    // 16-31 only. A bare -7282L << 16 would also set every bit from 32 to 63 and erase the two
    // fields above it.
    BitKeyNode.getOrCreate(-1214L << 48 | (-5979 & 0xffffL) << 32 | 13174L << 16 | 18364L)
        .setTag(-13826L << 48 | (-31195 & 0xffffL) << 32 | (-7282 & 0xffffL) << 16 | 31961L);
    BitKeyNode.getOrCreate(-31896L << 48 | 11697L << 32 | (-29346 & 0xffffL) << 16 | 31379L)
        .setTag(-19204L << 48 | (-6586 & 0xffffL) << 32 | 26735L << 16 | (-28597 & 0xffffL));
    // Every part here lies in -32768..32767, as in all pairs. Below the top field, a negative part
    // n always becomes n + 65536, so -18199 lands in bits 0-15 as 47337.
    BitKeyNode.getOrCreate(-21873L << 48 | (-20796 & 0xffffL) << 32 | (-9374 & 0xffffL) << 16 | (-18199 & 0xffffL))
        .setTag(-2789L << 48 | (-27824 & 0xffffL) << 32 | (-7052 & 0xffffL) << 16 | (-19427 & 0xffffL));
    BitKeyNode.getOrCreate(32170L << 48 | (-30302 & 0xffffL) << 32 | (-13838 & 0xffffL) << 16 | 31467L)
        .setTag(-32528L << 48 | 25673L << 32 | 26661L << 16 | 1710L);
    BitKeyNode.getOrCreate(-3317L << 48 | (-9268 & 0xffffL) << 32 | 14711L << 16 | (-3215 & 0xffffL))
        .setTag(4114L << 48 | (-17471 & 0xffffL) << 32 | (-17102 & 0xffffL) << 16 | 30602L);
    BitKeyNode.getOrCreate(-31722L << 48 | (-23149 & 0xffffL) << 32 | 14452L << 16 | (-1463 & 0xffffL))
        .setTag(-20960L << 48 | 10157L << 32 | 28586L << 16 | 23240L);
    BitKeyNode.getOrCreate(23346L << 48 | (-20990 & 0xffffL) << 32 | 22957L << 16 | (-28124 & 0xffffL))
        .setTag(-28024L << 48 | 19584L << 32 | 25405L << 16 | (-28694 & 0xffffL));
    // A small positive part still takes up its whole 16-bit field, with leading zeros. 305 becomes
    // 0x0131 in bits 0-15, giving the key 0xE0DE_5C5F_E9D6_0131.
    BitKeyNode.getOrCreate(-7970L << 48 | 23647L << 32 | (-5674 & 0xffffL) << 16 | 305L)
        .setTag(11096L << 48 | (-21644 & 0xffffL) << 32 | 26126L << 16 | 18816L);
    BitKeyNode.getOrCreate(-26953L << 48 | 8034L << 32 | 8110L << 16 | 6805L)
        .setTag(-25317L << 48 | (-22456 & 0xffffL) << 32 | (-6688 & 0xffffL) << 16 | (-21167 & 0xffffL));
    BitKeyNode.getOrCreate(-2779L << 48 | 32470L << 32 | 24310L << 16 | (-13506 & 0xffffL))
        .setTag(31191L << 48 | 17745L << 32 | (-5165 & 0xffffL) << 16 | (-2752 & 0xffffL));
    BitKeyNode.getOrCreate(22607L << 48 | (-4993 & 0xffffL) << 32 | 13854L << 16 | 21562L)
        .setTag(18083L << 48 | 4796L << 32 | 19251L << 16 | (-19307 & 0xffffL));
    BitKeyNode.getOrCreate(30289L << 48 | (-28988 & 0xffffL) << 32 | 18538L << 16 | (-13642 & 0xffffL))
        .setTag(28440L << 48 | (-10163 & 0xffffL) << 32 | 5636L << 16 | 588L);
    BitKeyNode.getOrCreate(12497L << 48 | (-27405 & 0xffffL) << 32 | 10278L << 16 | (-26240 & 0xffffL))
        .setTag(-25540L << 48 | 14809L << 32 | (-2031 & 0xffffL) << 16 | (-3867 & 0xffffL));
    BitKeyNode.getOrCreate(21376L << 48 | 22635L << 32 | 14611L << 16 | 3106L)
        .setTag(-32276L << 48 | (-23833 & 0xffffL) << 32 | (-409 & 0xffffL) << 16 | (-9855 & 0xffffL));
    BitKeyNode.getOrCreate(-5209L << 48 | (-19844 & 0xffffL) << 32 | 22530L << 16 | (-23792 & 0xffffL))
        .setTag(-20785L << 48 | 27852L << 32 | (-18894 & 0xffffL) << 16 | 14649L);
    BitKeyNode.getOrCreate(-2695L << 48 | 8443L << 32 | 8134L << 16 | (-6026 & 0xffffL))
        .setTag(1079L << 48 | (-8178 & 0xffffL) << 32 | 10648L << 16 | (-13917 & 0xffffL));
    BitKeyNode.getOrCreate(-25843L << 48 | 14544L << 32 | 5829L << 16 | 17385L)
        .setTag(-8710L << 48 | 30023L << 32 | (-25436 & 0xffffL) << 16 | 5837L);
    BitKeyNode.getOrCreate(-15263L << 48 | 13188L << 32 | 12650L << 16 | 20929L)
        .setTag(24787L << 48 | 13110L << 32 | 6796L << 16 | (-24130 & 0xffffL));
    // Small negative parts land near the top of the field's range, not near zero. In this tag -80
    // becomes 65456 = 0xFFB0 in bits 16-31.
    BitKeyNode.getOrCreate(13314L << 48 | 30592L << 32 | 25425L << 16 | 2202L)
        .setTag(-25833L << 48 | (-25379 & 0xffffL) << 32 | (-80 & 0xffffL) << 16 | 7514L);
    BitKeyNode.getOrCreate(-736L << 48 | (-10319 & 0xffffL) << 32 | 20642L << 16 | 217L)
        .setTag(-7334L << 48 | (-13030 & 0xffffL) << 32 | (-16423 & 0xffffL) << 16 | 30109L);
    BitKeyNode.getOrCreate(20733L << 48 | 21217L << 32 | 29550L << 16 | (-27994 & 0xffffL))
        .setTag(8901L << 48 | 30182L << 32 | (-32752 & 0xffffL) << 16 | (-30488 & 0xffffL));
    BitKeyNode.getOrCreate(-30519L << 48 | 13256L << 32 | 8242L << 16 | 12868L)
        .setTag(15606L << 48 | (-8979 & 0xffffL) << 32 | (-26655 & 0xffffL) << 16 | (-16013 & 0xffffL));
    BitKeyNode.getOrCreate(-28926L << 48 | 28428L << 32 | (-616 & 0xffffL) << 16 | (-22155 & 0xffffL))
        .setTag(32142L << 48 | 3970L << 32 | 18024L << 16 | (-13602 & 0xffffL));
    BitKeyNode.getOrCreate(-29458L << 48 | 9322L << 32 | 29573L << 16 | 1079L)
        .setTag(2683L << 48 | (-10619 & 0xffffL) << 32 | (-13719 & 0xffffL) << 16 | 18717L);
    BitKeyNode.getOrCreate(24343L << 48 | 31304L << 32 | 16945L << 16 | 14191L)
        .setTag(8242L << 48 | (-1827 & 0xffffL) << 32 | 12910L << 16 | (-20168 & 0xffffL));
    BitKeyNode.getOrCreate(-28235L << 48 | (-24957 & 0xffffL) << 32 | (-27285 & 0xffffL) << 16 | 13178L)
        .setTag(-20630L << 48 | (-5016 & 0xffffL) << 32 | (-31026 & 0xffffL) << 16 | 20074L);
    BitKeyNode.getOrCreate(8447L << 48 | 21287L << 32 | 2994L << 16 | 3875L)
        .setTag(-31595L << 48 | 31774L << 32 | 23306L << 16 | (-17346 & 0xffffL));
    BitKeyNode.getOrCreate(9693L << 48 | 13035L << 32 | 19687L << 16 | 9777L)
        .setTag(26289L << 48 | 23478L << 32 | 209L << 16 | (-11499 & 0xffffL));
    BitKeyNode.getOrCreate(-23091L << 48 | 18166L << 32 | 18852L << 16 | 4525L)
        .setTag(10499L << 48 | 13900L << 32 | 26984L << 16 | (-12589 & 0xffffL));
    BitKeyNode.getOrCreate(27177L << 48 | (-3562 & 0xffffL) << 32 | (-8770 & 0xffffL) << 16 | 27359L)
        .setTag(28723L << 48 | (-17212 & 0xffffL) << 32 | (-27144 & 0xffffL) << 16 | 2796L);
    BitKeyNode.getOrCreate(975L << 48 | 12822L << 32 | (-18621 & 0xffffL) << 16 | (-1719 & 0xffffL))
        .setTag(-19826L << 48 | (-30140 & 0xffffL) << 32 | 10075L << 16 | 15867L);
    BitKeyNode.getOrCreate(-21501L << 48 | (-4993 & 0xffffL) << 32 | (-29604 & 0xffffL) << 16 | (-17735 & 0xffffL))
        .setTag(11914L << 48 | 7983L << 32 | (-3303 & 0xffffL) << 16 | (-4653 & 0xffffL));
    BitKeyNode.getOrCreate(15231L << 48 | 25849L << 32 | (-26341 & 0xffffL) << 16 | 14837L)
        .setTag(11589L << 48 | (-26274 & 0xffffL) << 32 | (-14146 & 0xffffL) << 16 | (-339 & 0xffffL));
    BitKeyNode.getOrCreate(15885L << 48 | (-14286 & 0xffffL) << 32 | 9111L << 16 | (-23461 & 0xffffL))
        .setTag(15785L << 48 | (-4971 & 0xffffL) << 32 | (-30307 & 0xffffL) << 16 | (-2400 & 0xffffL));
    BitKeyNode.getOrCreate(-22129L << 48 | 20610L << 32 | 26374L << 16 | 16735L)
        .setTag(-30405L << 48 | 29723L << 32 | 15234L << 16 | 21226L);
    BitKeyNode.getOrCreate(-31745L << 48 | (-24451 & 0xffffL) << 32 | 6273L << 16 | 6574L)
        .setTag(-20836L << 48 | 16774L << 32 | 17803L << 16 | (-22141 & 0xffffL));
    BitKeyNode.getOrCreate(-18019L << 48 | 12011L << 32 | 24178L << 16 | 25103L)
        .setTag(11244L << 48 | 2560L << 32 | 29154L << 16 | (-15494 & 0xffffL));
    BitKeyNode.getOrCreate(10741L << 48 | (-10740 & 0xffffL) << 32 | 7026L << 16 | 23647L)
        .setTag(30314L << 48 | (-28015 & 0xffffL) << 32 | 15911L << 16 | 8040L);
    BitKeyNode.getOrCreate(31518L << 48 | (-15587 & 0xffffL) << 32 | 15382L << 16 | (-26437 & 0xffffL))
        .setTag(-20658L << 48 | (-27027 & 0xffffL) << 32 | 12526L << 16 | (-12094 & 0xffffL));
    // As in the all-negative key above, the top part -23925 goes unmasked while the other three
    // are masked. Adding a mask to the top part would give the same value, and removing one from a
    // lower part would not.
    BitKeyNode.getOrCreate(-23925L << 48 | (-15693 & 0xffffL) << 32 | (-9644 & 0xffffL) << 16 | (-32683 & 0xffffL))
        .setTag(-15196L << 48 | (-27695 & 0xffffL) << 32 | 2436L << 16 | (-15744 & 0xffffL));
    BitKeyNode.getOrCreate(-6299L << 48 | (-7012 & 0xffffL) << 32 | 6983L << 16 | 7195L)
        .setTag(14556L << 48 | 17939L << 32 | (-23290 & 0xffffL) << 16 | 21082L);
    BitKeyNode.getOrCreate(22563L << 48 | 14039L << 32 | 26905L << 16 | (-13101 & 0xffffL))
        .setTag(285L << 48 | 22305L << 32 | (-30390 & 0xffffL) << 16 | 10774L);
    BitKeyNode.getOrCreate(-30494L << 48 | 23761L << 32 | 12475L << 16 | (-13764 & 0xffffL))
        .setTag(21372L << 48 | (-2147 & 0xffffL) << 32 | 14114L << 16 | 1050L);
    BitKeyNode.getOrCreate(-6424L << 48 | (-17424 & 0xffffL) << 32 | (-29433 & 0xffffL) << 16 | (-20213 & 0xffffL))
        .setTag(-31953L << 48 | 13293L << 32 | (-17150 & 0xffffL) << 16 | 26437L);
    BitKeyNode.getOrCreate(-24499L << 48 | 18919L << 32 | 15459L << 16 | (-3440 & 0xffffL))
        .setTag(-28084L << 48 | 592L << 32 | 7513L << 16 | 25581L);
    BitKeyNode.getOrCreate(11072L << 48 | 4199L << 32 | 17994L << 16 | (-25775 & 0xffffL))
        .setTag(-30930L << 48 | 30071L << 32 | 19983L << 16 | (-7256 & 0xffffL));
    BitKeyNode.getOrCreate(-22825L << 48 | 23328L << 32 | 9342L << 16 | 32484L)
        .setTag(24670L << 48 | 17448L << 32 | 10197L << 16 | (-30972 & 0xffffL));
    BitKeyNode.getOrCreate(-31432L << 48 | 19403L << 32 | 14271L << 16 | 23537L)
        .setTag(-13496L << 48 | (-6785 & 0xffffL) << 32 | 25370L << 16 | (-5723 & 0xffffL));
    BitKeyNode.getOrCreate(-8439L << 48 | 29951L << 32 | 29489L << 16 | 27222L)
        .setTag(-25958L << 48 | (-8170 & 0xffffL) << 32 | 3389L << 16 | 24596L);
    BitKeyNode.getOrCreate(-29544L << 48 | 10111L << 32 | (-8013 & 0xffffL) << 16 | (-6025 & 0xffffL))
        .setTag(-25643L << 48 | (-27887 & 0xffffL) << 32 | (-5021 & 0xffffL) << 16 | 28194L);
    BitKeyNode.getOrCreate(1444L << 48 | (-188 & 0xffffL) << 32 | (-15889 & 0xffffL) << 16 | 29112L)
        .setTag(11052L << 48 | (-31681 & 0xffffL) << 32 | (-11672 & 0xffffL) << 16 | (-31373 & 0xffffL));
    BitKeyNode.getOrCreate(11632L << 48 | (-20854 & 0xffffL) << 32 | 11377L << 16 | (-1785 & 0xffffL))
        .setTag(-31904L << 48 | 15826L << 32 | (-10572 & 0xffffL) << 16 | 10849L);
    BitKeyNode.getOrCreate(-12695L << 48 | (-11680 & 0xffffL) << 32 | 24277L << 16 | (-14865 & 0xffffL))
        .setTag(29244L << 48 | (-14791 & 0xffffL) << 32 | (-31128 & 0xffffL) << 16 | 31079L);
    BitKeyNode.getOrCreate(-30480L << 48 | (-728 & 0xffffL) << 32 | 11856L << 16 | (-2773 & 0xffffL))
        .setTag(-22516L << 48 | 19728L << 32 | (-5201 & 0xffffL) << 16 | 25300L);
    BitKeyNode.getOrCreate(-3518L << 48 | (-16972 & 0xffffL) << 32 | 7470L << 16 | (-2505 & 0xffffL))
        .setTag(-28984L << 48 | 14570L << 32 | 28386L << 16 | (-31341 & 0xffffL));
    BitKeyNode.getOrCreate(3533L << 48 | 32031L << 32 | 19613L << 16 | (-12096 & 0xffffL))
        .setTag(-23088L << 48 | (-14689 & 0xffffL) << 32 | (-21827 & 0xffffL) << 16 | 24714L);
    BitKeyNode.getOrCreate(20120L << 48 | (-25223 & 0xffffL) << 32 | 8468L << 16 | (-5700 & 0xffffL))
        .setTag(-8316L << 48 | 8107L << 32 | 28447L << 16 | 26756L);
    BitKeyNode.getOrCreate(-17971L << 48 | 10575L << 32 | 27826L << 16 | (-1526 & 0xffffL))
        .setTag(-1268L << 48 | (-14837 & 0xffffL) << 32 | 7921L << 16 | 5201L);
    BitKeyNode.getOrCreate(4625L << 48 | 7500L << 32 | (-26896 & 0xffffL) << 16 | 29397L)
        .setTag(5112L << 48 | 5147L << 32 | (-6736 & 0xffffL) << 16 | 20144L);
    BitKeyNode.getOrCreate(-18998L << 48 | 26771L << 32 | 31660L << 16 | (-14665 & 0xffffL))
        .setTag(-5912L << 48 | 25055L << 32 | (-27728 & 0xffffL) << 16 | 897L);
    BitKeyNode.getOrCreate(19238L << 48 | (-31245 & 0xffffL) << 32 | 364L << 16 | (-23058 & 0xffffL))
        .setTag(-12858L << 48 | 16669L << 32 | 19862L << 16 | (-5469 & 0xffffL));
    BitKeyNode.getOrCreate(-9357L << 48 | 2891L << 32 | 16373L << 16 | (-27417 & 0xffffL))
        .setTag(18753L << 48 | 4485L << 32 | (-29793 & 0xffffL) << 16 | 16170L);
    BitKeyNode.getOrCreate(-7943L << 48 | (-14051 & 0xffffL) << 32 | (-24851 & 0xffffL) << 16 | 10952L)
        .setTag(-1404L << 48 | 17238L << 32 | 4121L << 16 | (-19019 & 0xffffL));
    BitKeyNode.getOrCreate(-23203L << 48 | 27059L << 32 | 24878L << 16 | (-29455 & 0xffffL))
        .setTag(-24280L << 48 | 26283L << 32 | (-3822 & 0xffffL) << 16 | 16506L);
    BitKeyNode.getOrCreate(1832L << 48 | (-20046 & 0xffffL) << 32 | 23450L << 16 | (-20695 & 0xffffL))
        .setTag(7148L << 48 | 3256L << 32 | (-23973 & 0xffffL) << 16 | (-26670 & 0xffffL));
    BitKeyNode.getOrCreate(10769L << 48 | 1530L << 32 | 12109L << 16 | (-31645 & 0xffffL))
        .setTag(9648L << 48 | (-30358 & 0xffffL) << 32 | (-14678 & 0xffffL) << 16 | (-32088 & 0xffffL));
    BitKeyNode.getOrCreate(-10842L << 48 | 7632L << 32 | 11179L << 16 | 18079L)
        .setTag(-11692L << 48 | (-4737 & 0xffffL) << 32 | (-19655 & 0xffffL) << 16 | (-25935 & 0xffffL));
    BitKeyNode.getOrCreate(7872L << 48 | (-31664 & 0xffffL) << 32 | (-14234 & 0xffffL) << 16 | 29246L)
        .setTag(-32220L << 48 | 30000L << 32 | (-2844 & 0xffffL) << 16 | 12671L);
    BitKeyNode.getOrCreate(-7666L << 48 | 972L << 32 | (-20151 & 0xffffL) << 16 | 22843L)
        .setTag(24841L << 48 | (-11663 & 0xffffL) << 32 | (-26025 & 0xffffL) << 16 | (-6320 & 0xffffL));
    BitKeyNode.getOrCreate(14389L << 48 | 13377L << 32 | (-4139 & 0xffffL) << 16 | (-23962 & 0xffffL))
        .setTag(23578L << 48 | 2593L << 32 | (-8472 & 0xffffL) << 16 | 10584L);
    BitKeyNode.getOrCreate(8189L << 48 | 1707L << 32 | 29086L << 16 | 3829L)
        .setTag(11131L << 48 | (-30719 & 0xffffL) << 32 | (-10555 & 0xffffL) << 16 | 29793L);
    BitKeyNode.getOrCreate(5277L << 48 | (-19053 & 0xffffL) << 32 | 4667L << 16 | 29687L)
        .setTag(6552L << 48 | 10289L << 32 | 9673L << 16 | 17176L);
    BitKeyNode.getOrCreate(-20864L << 48 | 25767L << 32 | 17295L << 16 | 15751L)
        .setTag(23376L << 48 | 13870L << 32 | 2478L << 16 | 27945L);
    BitKeyNode.getOrCreate(27792L << 48 | (-28702 & 0xffffL) << 32 | 8141L << 16 | (-24566 & 0xffffL))
        .setTag(13334L << 48 | 24680L << 32 | 15735L << 16 | 22231L);
    BitKeyNode.getOrCreate(-4096L << 48 | (-9159 & 0xffffL) << 32 | 18305L << 16 | (-9235 & 0xffffL))
        .setTag(-13086L << 48 | (-22023 & 0xffffL) << 32 | 25837L << 16 | 24253L);
    BitKeyNode.getOrCreate(17780L << 48 | 32361L << 32 | 5343L << 16 | (-31879 & 0xffffL))
        .setTag(-24690L << 48 | (-4065 & 0xffffL) << 32 | 6329L << 16 | 20005L);
    BitKeyNode.getOrCreate(24747L << 48 | 8534L << 32 | (-15706 & 0xffffL) << 16 | 22529L)
        .setTag(1084L << 48 | (-14676 & 0xffffL) << 32 | 27791L << 16 | 29738L);
    BitKeyNode.getOrCreate(6131L << 48 | (-15410 & 0xffffL) << 32 | 18823L << 16 | 23766L)
        .setTag(-7963L << 48 | 4127L << 32 | (-10047 & 0xffffL) << 16 | (-16317 & 0xffffL));
    BitKeyNode.getOrCreate(8584L << 48 | (-5308 & 0xffffL) << 32 | 28076L << 16 | (-29261 & 0xffffL))
        .setTag(19598L << 48 | 238L << 32 | (-10348 & 0xffffL) << 16 | 17530L);
    // -7 masks to 65529 = 0xFFF9. Here it sits in bits 32-47, between the positive parts 31324
    // above and 10412 below.
    BitKeyNode.getOrCreate(31324L << 48 | (-7 & 0xffffL) << 32 | 10412L << 16 | (-27821 & 0xffffL))
        .setTag(-16274L << 48 | (-13616 & 0xffffL) << 32 | (-5035 & 0xffffL) << 16 | (-10885 & 0xffffL));
    BitKeyNode.getOrCreate(-20030L << 48 | 10503L << 32 | 22610L << 16 | (-14152 & 0xffffL))
        .setTag(-14773L << 48 | (-32437 & 0xffffL) << 32 | 3144L << 16 | (-11347 & 0xffffL));
    BitKeyNode.getOrCreate(12634L << 48 | 32686L << 32 | 21594L << 16 | 29156L)
        .setTag(-23268L << 48 | (-21381 & 0xffffL) << 32 | (-5986 & 0xffffL) << 16 | 16991L);
    BitKeyNode.getOrCreate(15526L << 48 | (-6260 & 0xffffL) << 32 | 10111L << 16 | 4184L)
        .setTag(-27400L << 48 | 21900L << 32 | 4424L << 16 | 3541L);
    BitKeyNode.getOrCreate(5360L << 48 | 31023L << 32 | 1438L << 16 | 16490L)
        .setTag(-16531L << 48 | (-9199 & 0xffffL) << 32 | 19078L << 16 | 10237L);
    BitKeyNode.getOrCreate(-22641L << 48 | 19904L << 32 | 482L << 16 | (-16392 & 0xffffL))
        .setTag(2968L << 48 | 3268L << 32 | (-9504 & 0xffffL) << 16 | 31551L);
    BitKeyNode.getOrCreate(-24757L << 48 | (-5431 & 0xffffL) << 32 | (-23559 & 0xffffL) << 16 | 6215L)
        .setTag(28492L << 48 | 27921L << 32 | 31750L << 16 | (-9703 & 0xffffL));
    BitKeyNode.getOrCreate(3858L << 48 | 12530L << 32 | (-31398 & 0xffffL) << 16 | (-1328 & 0xffffL))
        .setTag(19290L << 48 | 32570L << 32 | 17377L << 16 | 17656L);
    BitKeyNode.getOrCreate(-16067L << 48 | (-1234 & 0xffffL) << 32 | 30915L << 16 | (-8943 & 0xffffL))
        .setTag(-28815L << 48 | 32559L << 32 | 14820L << 16 | (-4546 & 0xffffL));
    BitKeyNode.getOrCreate(-19644L << 48 | 22126L << 32 | (-18337 & 0xffffL) << 16 | (-20422 & 0xffffL))
        .setTag(5659L << 48 | (-16753 & 0xffffL) << 32 | 26251L << 16 | 27016L);
    BitKeyNode.getOrCreate(8731L << 48 | (-25639 & 0xffffL) << 32 | 15415L << 16 | (-32437 & 0xffffL))
        .setTag(12639L << 48 | 13571L << 32 | 27952L << 16 | (-31443 & 0xffffL));
    BitKeyNode.getOrCreate(13514L << 48 | (-18718 & 0xffffL) << 32 | 16617L << 16 | (-22057 & 0xffffL))
        .setTag(23651L << 48 | (-1608 & 0xffffL) << 32 | (-30939 & 0xffffL) << 16 | (-30364 & 0xffffL));
    BitKeyNode.getOrCreate(-12037L << 48 | (-326 & 0xffffL) << 32 | (-22407 & 0xffffL) << 16 | 4893L)
        .setTag(7761L << 48 | (-17084 & 0xffffL) << 32 | 11757L << 16 | 667L);
    BitKeyNode.getOrCreate(12965L << 48 | (-20609 & 0xffffL) << 32 | 9913L << 16 | (-12452 & 0xffffL))
        .setTag(12629L << 48 | 24209L << 32 | (-14252 & 0xffffL) << 16 | (-18634 & 0xffffL));
    BitKeyNode.getOrCreate(-12124L << 48 | (-28792 & 0xffffL) << 32 | 11202L << 16 | (-17487 & 0xffffL))
        .setTag(-6134L << 48 | (-9877 & 0xffffL) << 32 | (-25667 & 0xffffL) << 16 | (-5122 & 0xffffL));
    BitKeyNode.getOrCreate(-19618L << 48 | 18934L << 32 | 20727L << 16 | 25536L)
        .setTag(3244L << 48 | (-25536 & 0xffffL) << 32 | 13305L << 16 | (-24771 & 0xffffL));
    BitKeyNode.getOrCreate(-19831L << 48 | 4336L << 32 | (-5193 & 0xffffL) << 16 | 16944L)
        .setTag(-24076L << 48 | (-32671 & 0xffffL) << 32 | 31690L << 16 | 6621L);
    BitKeyNode.getOrCreate(27803L << 48 | (-1844 & 0xffffL) << 32 | 26677L << 16 | 22882L)
        .setTag(-14551L << 48 | 4078L << 32 | 24964L << 16 | (-5279 & 0xffffL));
    BitKeyNode.getOrCreate(18434L << 48 | (-32516 & 0xffffL) << 32 | 30564L << 16 | 7493L)
        .setTag(30368L << 48 | 13659L << 32 | 32210L << 16 | (-14584 & 0xffffL));
    // The tag's top part -73 becomes 0xFFB7, so the tag is 0xFFB7_5AEB_F3F5_7883 and negative.
    // Compare with 73 in a later pair.
    BitKeyNode.getOrCreate(22726L << 48 | (-2789 & 0xffffL) << 32 | 23124L << 16 | 5949L)
        .setTag(-73L << 48 | 23275L << 32 | (-3083 & 0xffffL) << 16 | 30851L);
    BitKeyNode.getOrCreate(2229L << 48 | (-9738 & 0xffffL) << 32 | 8414L << 16 | (-25006 & 0xffffL))
        .setTag(-19128L << 48 | (-24532 & 0xffffL) << 32 | (-208 & 0xffffL) << 16 | 5426L);
    BitKeyNode.getOrCreate(-10635L << 48 | (-4020 & 0xffffL) << 32 | 25280L << 16 | (-30472 & 0xffffL))
        .setTag(-8179L << 48 | 30740L << 32 | (-26207 & 0xffffL) << 16 | 18197L);
    BitKeyNode.getOrCreate(-24779L << 48 | (-5756 & 0xffffL) << 32 | 15525L << 16 | 28659L)
        .setTag(-23464L << 48 | 21179L << 32 | (-21713 & 0xffffL) << 16 | (-13549 & 0xffffL));
    BitKeyNode.getOrCreate(8560L << 48 | 18627L << 32 | 10647L << 16 | (-15848 & 0xffffL))
        .setTag(12003L << 48 | (-10929 & 0xffffL) << 32 | 22980L << 16 | 24874L);
    BitKeyNode.getOrCreate(9754L << 48 | 3019L << 32 | 21704L << 16 | 30854L)
        .setTag(-26786L << 48 | 10901L << 32 | 10454L << 16 | (-11050 & 0xffffL));
    BitKeyNode.getOrCreate(12028L << 48 | (-16924 & 0xffffL) << 32 | 4057L << 16 | 23221L)
        .setTag(4855L << 48 | 4002L << 32 | 5313L << 16 | (-9126 & 0xffffL));
    BitKeyNode.getOrCreate(-7090L << 48 | 28851L << 32 | 19072L << 16 | (-19493 & 0xffffL))
        .setTag(21654L << 48 | 31418L << 32 | (-9611 & 0xffffL) << 16 | (-240 & 0xffffL));
    BitKeyNode.getOrCreate(18658L << 48 | 21198L << 32 | (-14161 & 0xffffL) << 16 | (-11475 & 0xffffL))
        .setTag(-3251L << 48 | (-23789 & 0xffffL) << 32 | 16918L << 16 | (-5327 & 0xffffL));
    BitKeyNode.getOrCreate(-29993L << 48 | 30343L << 32 | 4884L << 16 | (-27246 & 0xffffL))
        .setTag(12712L << 48 | (-18246 & 0xffffL) << 32 | 10745L << 16 | (-28508 & 0xffffL));
    BitKeyNode.getOrCreate(31055L << 48 | 22144L << 32 | (-28146 & 0xffffL) << 16 | 5026L)
        .setTag(-25606L << 48 | 27356L << 32 | (-29790 & 0xffffL) << 16 | (-27372 & 0xffffL));
    BitKeyNode.getOrCreate(-27971L << 48 | (-8421 & 0xffffL) << 32 | 3993L << 16 | 7796L)
        .setTag(6848L << 48 | (-22614 & 0xffffL) << 32 | 24116L << 16 | 28389L);
    BitKeyNode.getOrCreate(15645L << 48 | (-10395 & 0xffffL) << 32 | 5070L << 16 | 16558L)
        .setTag(28670L << 48 | 17810L << 32 | (-25011 & 0xffffL) << 16 | (-1350 & 0xffffL));
    BitKeyNode.getOrCreate(-22338L << 48 | (-10071 & 0xffffL) << 32 | 19014L << 16 | 11914L)
        .setTag(20140L << 48 | (-30709 & 0xffffL) << 32 | (-1815 & 0xffffL) << 16 | (-24797 & 0xffffL));
    BitKeyNode.getOrCreate(28734L << 48 | (-6886 & 0xffffL) << 32 | 19200L << 16 | 19260L)
        .setTag(21211L << 48 | 21302L << 32 | (-22413 & 0xffffL) << 16 | (-5102 & 0xffffL));
    BitKeyNode.getOrCreate(-12610L << 48 | 26007L << 32 | 21872L << 16 | 22829L)
        .setTag(-22490L << 48 | (-23594 & 0xffffL) << 32 | (-15172 & 0xffffL) << 16 | (-8863 & 0xffffL));
    BitKeyNode.getOrCreate(-11025L << 48 | (-23129 & 0xffffL) << 32 | 27161L << 16 | 32668L)
        .setTag(22802L << 48 | (-265 & 0xffffL) << 32 | (-15171 & 0xffffL) << 16 | 2564L);
    BitKeyNode.getOrCreate(-9540L << 48 | 1471L << 32 | (-17632 & 0xffffL) << 16 | (-21797 & 0xffffL))
        .setTag(18983L << 48 | (-12837 & 0xffffL) << 32 | (-4272 & 0xffffL) << 16 | 15644L);
    BitKeyNode.getOrCreate(29101L << 48 | 17535L << 32 | (-27090 & 0xffffL) << 16 | (-26080 & 0xffffL))
        .setTag(22722L << 48 | 9434L << 32 | 15338L << 16 | 12963L);
    BitKeyNode.getOrCreate(5458L << 48 | 17896L << 32 | 191L << 16 | 4971L)
        .setTag(26756L << 48 | 13942L << 32 | 5243L << 16 | 7612L);
    BitKeyNode.getOrCreate(-15841L << 48 | (-13597 & 0xffffL) << 32 | 10713L << 16 | (-26929 & 0xffffL))
        .setTag(11359L << 48 | 10167L << 32 | 32552L << 16 | (-7714 & 0xffffL));
    BitKeyNode.getOrCreate(-10114L << 48 | 5564L << 32 | 1714L << 16 | 14003L)
        .setTag(-24176L << 48 | (-20100 & 0xffffL) << 32 | 10465L << 16 | 13122L);
    BitKeyNode.getOrCreate(26381L << 48 | 21009L << 32 | 17626L << 16 | 11987L)
        .setTag(-4248L << 48 | 4132L << 32 | (-32306 & 0xffffL) << 16 | (-27707 & 0xffffL));
    BitKeyNode.getOrCreate(-1203L << 48 | (-7635 & 0xffffL) << 32 | 23930L << 16 | (-24116 & 0xffffL))
        .setTag(-16859L << 48 | 18685L << 32 | 1385L << 16 | 7851L);
    BitKeyNode.getOrCreate(-23622L << 48 | (-27452 & 0xffffL) << 32 | 21631L << 16 | 15194L)
        .setTag(-10219L << 48 | (-20380 & 0xffffL) << 32 | 12169L << 16 | 405L);
    BitKeyNode.getOrCreate(-13795L << 48 | (-10161 & 0xffffL) << 32 | 31890L << 16 | (-9759 & 0xffffL))
        .setTag(-1705L << 48 | (-20768 & 0xffffL) << 32 | (-9374 & 0xffffL) << 16 | 26814L);
    BitKeyNode.getOrCreate(-22784L << 48 | (-8986 & 0xffffL) << 32 | 8987L << 16 | (-24278 & 0xffffL))
        .setTag(-21728L << 48 | 14191L << 32 | (-29686 & 0xffffL) << 16 | 24500L);
    BitKeyNode.getOrCreate(31063L << 48 | 15685L << 32 | 21457L << 16 | (-2721 & 0xffffL))
        .setTag(-17503L << 48 | 2173L << 32 | 26983L << 16 | (-28859 & 0xffffL));
    BitKeyNode.getOrCreate(-31739L << 48 | (-7293 & 0xffffL) << 32 | 6981L << 16 | 26501L)
        .setTag(12276L << 48 | (-8923 & 0xffffL) << 32 | (-11923 & 0xffffL) << 16 | (-16646 & 0xffffL));
    BitKeyNode.getOrCreate(25169L << 48 | 1722L << 32 | 30152L << 16 | 21032L)
        .setTag(-19489L << 48 | 14663L << 32 | (-26519 & 0xffffL) << 16 | 4968L);
    BitKeyNode.getOrCreate(-31164L << 48 | (-23117 & 0xffffL) << 32 | 16770L << 16 | 14417L)
        .setTag(-23866L << 48 | (-28078 & 0xffffL) << 32 | (-6153 & 0xffffL) << 16 | (-15355 & 0xffffL));
    BitKeyNode.getOrCreate(19154L << 48 | (-2003 & 0xffffL) << 32 | 3034L << 16 | 9156L)
        .setTag(-26851L << 48 | (-23762 & 0xffffL) << 32 | (-3030 & 0xffffL) << 16 | 3922L);
    BitKeyNode.getOrCreate(17058L << 48 | 3277L << 32 | 15835L << 16 | 31491L)
        .setTag(17425L << 48 | 28311L << 32 | (-29148 & 0xffffL) << 16 | 31325L);
    BitKeyNode.getOrCreate(6465L << 48 | (-10578 & 0xffffL) << 32 | (-18743 & 0xffffL) << 16 | 31743L)
        .setTag(18761L << 48 | 30975L << 32 | 25356L << 16 | (-11595 & 0xffffL));
    BitKeyNode.getOrCreate(31143L << 48 | 15197L << 32 | (-15185 & 0xffffL) << 16 | 29609L)
        .setTag(-26364L << 48 | 32709L << 32 | (-6096 & 0xffffL) << 16 | 20734L);
    BitKeyNode.getOrCreate(-19311L << 48 | 19397L << 32 | 21939L << 16 | (-20414 & 0xffffL))
        .setTag(-26264L << 48 | 16690L << 32 | 31589L << 16 | 9589L);
    BitKeyNode.getOrCreate(208L << 48 | (-11907 & 0xffffL) << 32 | 24478L << 16 | 477L)
        .setTag(-6159L << 48 | 5463L << 32 | (-25801 & 0xffffL) << 16 | 20690L);
    BitKeyNode.getOrCreate(19854L << 48 | (-18766 & 0xffffL) << 32 | 22634L << 16 | 19184L)
        .setTag(17576L << 48 | 21833L << 32 | (-19395 & 0xffffL) << 16 | 7556L);
    BitKeyNode.getOrCreate(29476L << 48 | (-22157 & 0xffffL) << 32 | 21194L << 16 | 1938L)
        .setTag(-9044L << 48 | 4025L << 32 | 11015L << 16 | (-27709 & 0xffffL));
    BitKeyNode.getOrCreate(9834L << 48 | (-22109 & 0xffffL) << 32 | 18311L << 16 | 4219L)
        .setTag(25500L << 48 | 20246L << 32 | 1060L << 16 | (-8047 & 0xffffL));
    BitKeyNode.getOrCreate(8101L << 48 | 5546L << 32 | (-5232 & 0xffffL) << 16 | 10519L)
        .setTag(-16370L << 48 | 15649L << 32 | (-9617 & 0xffffL) << 16 | (-4692 & 0xffffL));
    BitKeyNode.getOrCreate(-3974L << 48 | 31202L << 32 | 23944L << 16 | (-25914 & 0xffffL))
        .setTag(-23559L << 48 | 3629L << 32 | (-29799 & 0xffffL) << 16 | (-23844 & 0xffffL));
    BitKeyNode.getOrCreate(21587L << 48 | (-23823 & 0xffffL) << 32 | 20648L << 16 | (-31497 & 0xffffL))
        .setTag(-8095L << 48 | 27899L << 32 | (-12349 & 0xffffL) << 16 | (-7064 & 0xffffL));
    BitKeyNode.getOrCreate(-21411L << 48 | 9787L << 32 | (-30439 & 0xffffL) << 16 | (-17996 & 0xffffL))
        .setTag(-7850L << 48 | (-4646 & 0xffffL) << 32 | (-10849 & 0xffffL) << 16 | 12452L);
    BitKeyNode.getOrCreate(25942L << 48 | (-2179 & 0xffffL) << 32 | 6613L << 16 | 6722L)
        .setTag(-8774L << 48 | (-9172 & 0xffffL) << 32 | (-12322 & 0xffffL) << 16 | (-27385 & 0xffffL));
    // Tiny literals like 32L still need the L when shifted by 32. Here it yields the field 0x0020
    // in bits 32-47.
    BitKeyNode.getOrCreate(-173L << 48 | (-25795 & 0xffffL) << 32 | 12934L << 16 | (-30285 & 0xffffL))
        .setTag(-31849L << 48 | 32L << 32 | 19348L << 16 | 14733L);
    BitKeyNode.getOrCreate(3339L << 48 | (-3955 & 0xffffL) << 32 | 23060L << 16 | (-28233 & 0xffffL))
        .setTag(-28474L << 48 | (-15028 & 0xffffL) << 32 | (-10479 & 0xffffL) << 16 | 6601L);
    BitKeyNode.getOrCreate(2748L << 48 | (-25124 & 0xffffL) << 32 | 24038L << 16 | 22257L)
        .setTag(-21076L << 48 | (-5949 & 0xffffL) << 32 | 11587L << 16 | 2034L);
    BitKeyNode.getOrCreate(-17283L << 48 | 32269L << 32 | 20305L << 16 | (-4260 & 0xffffL))
        .setTag(-792L << 48 | (-11794 & 0xffffL) << 32 | (-706 & 0xffffL) << 16 | (-17259 & 0xffffL));
    BitKeyNode.getOrCreate(-6475L << 48 | (-15979 & 0xffffL) << 32 | (-7871 & 0xffffL) << 16 | (-5261 & 0xffffL))
        .setTag(24625L << 48 | (-17683 & 0xffffL) << 32 | (-13182 & 0xffffL) << 16 | (-4473 & 0xffffL));
    BitKeyNode.getOrCreate(-28368L << 48 | 21705L << 32 | (-17528 & 0xffffL) << 16 | (-23876 & 0xffffL))
        .setTag(-17369L << 48 | (-21253 & 0xffffL) << 32 | 16734L << 16 | 17950L);
    BitKeyNode.getOrCreate(-8548L << 48 | (-32632 & 0xffffL) << 32 | 15341L << 16 | (-12658 & 0xffffL))
        .setTag(1058L << 48 | (-25578 & 0xffffL) << 32 | 524L << 16 | 7057L);
    BitKeyNode.getOrCreate(20078L << 48 | 23619L << 32 | 20633L << 16 | 3943L)
        .setTag(-14303L << 48 | (-19232 & 0xffffL) << 32 | 27602L << 16 | 32578L);
    BitKeyNode.getOrCreate(31691L << 48 | (-5260 & 0xffffL) << 32 | (-23328 & 0xffffL) << 16 | 15021L)
        .setTag(-10209L << 48 | 11200L << 32 | (-29683 & 0xffffL) << 16 | (-25137 & 0xffffL));
    BitKeyNode.getOrCreate(22353L << 48 | (-15052 & 0xffffL) << 32 | 9152L << 16 | 5801L)
        .setTag(-30716L << 48 | (-12563 & 0xffffL) << 32 | (-7879 & 0xffffL) << 16 | (-32660 & 0xffffL));
    BitKeyNode.getOrCreate(974L << 48 | 4226L << 32 | 1357L << 16 | (-25981 & 0xffffL))
        .setTag(-12180L << 48 | (-11978 & 0xffffL) << 32 | (-19662 & 0xffffL) << 16 | (-770 & 0xffffL));
    BitKeyNode.getOrCreate(22860L << 48 | (-19194 & 0xffffL) << 32 | (-5916 & 0xffffL) << 16 | (-7585 & 0xffffL))
        .setTag(5884L << 48 | (-6614 & 0xffffL) << 32 | 3552L << 16 | 12346L);
    BitKeyNode.getOrCreate(27373L << 48 | 15641L << 32 | 19431L << 16 | 14470L)
        .setTag(2892L << 48 | 30360L << 32 | 25241L << 16 | 25569L);
    BitKeyNode.getOrCreate(21332L << 48 | (-29593 & 0xffffL) << 32 | (-18632 & 0xffffL) << 16 | 24776L)
        .setTag(-1252L << 48 | 31013L << 32 | 972L << 16 | 13431L);
    BitKeyNode.getOrCreate(15332L << 48 | (-23029 & 0xffffL) << 32 | 21310L << 16 | (-2802 & 0xffffL))
        .setTag(3024L << 48 | (-3263 & 0xffffL) << 32 | 2175L << 16 | 22559L);
    BitKeyNode.getOrCreate(-24073L << 48 | (-394 & 0xffffL) << 32 | 28489L << 16 | (-15060 & 0xffffL))
        .setTag(4627L << 48 | (-7103 & 0xffffL) << 32 | (-32573 & 0xffffL) << 16 | 12755L);
    BitKeyNode.getOrCreate(-29023L << 48 | (-20819 & 0xffffL) << 32 | (-28709 & 0xffffL) << 16 | (-11538 & 0xffffL))
        .setTag(8055L << 48 | (-12092 & 0xffffL) << 32 | (-6202 & 0xffffL) << 16 | (-16368 & 0xffffL));
    BitKeyNode.getOrCreate(-31023L << 48 | 31881L << 32 | 6534L << 16 | 12582L)
        .setTag(-23935L << 48 | 1892L << 32 | (-14732 & 0xffffL) << 16 | (-4980 & 0xffffL));
    BitKeyNode.getOrCreate(29499L << 48 | 30204L << 32 | 25308L << 16 | (-30146 & 0xffffL))
        .setTag(15980L << 48 | 27244L << 32 | 32593L << 16 | (-15220 & 0xffffL));
    BitKeyNode.getOrCreate(-11958L << 48 | 5649L << 32 | 18773L << 16 | (-15785 & 0xffffL))
        .setTag(-989L << 48 | 18227L << 32 | (-21401 & 0xffffL) << 16 | 1876L);
    BitKeyNode.getOrCreate(9459L << 48 | (-29061 & 0xffffL) << 32 | (-22531 & 0xffffL) << 16 | (-16181 & 0xffffL))
        .setTag(22638L << 48 | 25971L << 32 | (-16880 & 0xffffL) << 16 | (-21928 & 0xffffL));
    BitKeyNode.getOrCreate(18962L << 48 | (-14386 & 0xffffL) << 32 | 25924L << 16 | 16960L)
        .setTag(-22204L << 48 | (-22251 & 0xffffL) << 32 | 23294L << 16 | (-16974 & 0xffffL));
    BitKeyNode.getOrCreate(-316L << 48 | 13754L << 32 | (-15808 & 0xffffL) << 16 | (-25890 & 0xffffL))
        .setTag(22672L << 48 | 20318L << 32 | (-32038 & 0xffffL) << 16 | 9694L);
    BitKeyNode.getOrCreate(-13674L << 48 | 8733L << 32 | (-29550 & 0xffffL) << 16 | (-9656 & 0xffffL))
        .setTag(31677L << 48 | 23348L << 32 | (-9233 & 0xffffL) << 16 | 24380L);
    BitKeyNode.getOrCreate(16319L << 48 | (-7535 & 0xffffL) << 32 | (-32045 & 0xffffL) << 16 | (-20420 & 0xffffL))
        .setTag(17250L << 48 | (-31277 & 0xffffL) << 32 | (-13344 & 0xffffL) << 16 | 20283L);
    BitKeyNode.getOrCreate(-15837L << 48 | (-24715 & 0xffffL) << 32 | 25746L << 16 | (-17430 & 0xffffL))
        .setTag(-24793L << 48 | 5210L << 32 | 1940L << 16 | (-24994 & 0xffffL));
    BitKeyNode.getOrCreate(18183L << 48 | (-25262 & 0xffffL) << 32 | 20821L << 16 | (-5595 & 0xffffL))
        .setTag(27690L << 48 | 22822L << 32 | (-11641 & 0xffffL) << 16 | (-13915 & 0xffffL));
    BitKeyNode.getOrCreate(-9636L << 48 | 31311L << 32 | 21465L << 16 | 13259L)
        .setTag(5103L << 48 | (-2654 & 0xffffL) << 32 | (-5336 & 0xffffL) << 16 | 24071L);
    BitKeyNode.getOrCreate(19332L << 48 | 18711L << 32 | (-8405 & 0xffffL) << 16 | 17358L)
        .setTag(20825L << 48 | (-3481 & 0xffffL) << 32 | 20580L << 16 | 11295L);
    BitKeyNode.getOrCreate(32338L << 48 | 28230L << 32 | 21889L << 16 | (-26146 & 0xffffL))
        .setTag(-18547L << 48 | (-10479 & 0xffffL) << 32 | (-11699 & 0xffffL) << 16 | 28980L);
    BitKeyNode.getOrCreate(-17180L << 48 | (-6487 & 0xffffL) << 32 | 19439L << 16 | (-12667 & 0xffffL))
        .setTag(7640L << 48 | 21249L << 32 | (-7054 & 0xffffL) << 16 | (-23657 & 0xffffL));
    // The tag's top part 73 gives 0x0049 in bits 48-63. The tag therefore stays non-negative,
    // unlike the -73 case, whose field is 0xFFB7.
    BitKeyNode.getOrCreate(-24507L << 48 | (-14980 & 0xffffL) << 32 | 18282L << 16 | (-8305 & 0xffffL))
        .setTag(73L << 48 | 4572L << 32 | (-2088 & 0xffffL) << 16 | (-4415 & 0xffffL));
    BitKeyNode.getOrCreate(-12103L << 48 | 21415L << 32 | (-19464 & 0xffffL) << 16 | (-9639 & 0xffffL))
        .setTag(13824L << 48 | (-23435 & 0xffffL) << 32 | (-14085 & 0xffffL) << 16 | (-4192 & 0xffffL));
    BitKeyNode.getOrCreate(-15675L << 48 | 15901L << 32 | 25105L << 16 | (-16188 & 0xffffL))
        .setTag(29518L << 48 | (-13169 & 0xffffL) << 32 | (-6907 & 0xffffL) << 16 | (-4103 & 0xffffL));
    BitKeyNode.getOrCreate(-5364L << 48 | 31818L << 32 | (-13401 & 0xffffL) << 16 | 25594L)
        .setTag(22418L << 48 | 32657L << 32 | (-22071 & 0xffffL) << 16 | (-8154 & 0xffffL));
    BitKeyNode.getOrCreate(25450L << 48 | (-18898 & 0xffffL) << 32 | (-14739 & 0xffffL) << 16 | (-19535 & 0xffffL))
        .setTag(-24560L << 48 | (-4290 & 0xffffL) << 32 | (-29728 & 0xffffL) << 16 | (-23609 & 0xffffL));
    BitKeyNode.getOrCreate(11585L << 48 | (-25466 & 0xffffL) << 32 | 23621L << 16 | 4914L)
        .setTag(8150L << 48 | 11923L << 32 | 4252L << 16 | (-15745 & 0xffffL));
    BitKeyNode.getOrCreate(6306L << 48 | (-26965 & 0xffffL) << 32 | 26201L << 16 | 8459L)
        .setTag(3280L << 48 | 30361L << 32 | (-19660 & 0xffffL) << 16 | 24766L);
    BitKeyNode.getOrCreate(-20161L << 48 | (-26988 & 0xffffL) << 32 | (-11224 & 0xffffL) << 16 | 25510L)
        .setTag(-4948L << 48 | (-32241 & 0xffffL) << 32 | 1037L << 16 | 25722L);
    BitKeyNode.getOrCreate(-31906L << 48 | 15677L << 32 | 24468L << 16 | 7727L)
        .setTag(-1538L << 48 | (-26991 & 0xffffL) << 32 | (-11425 & 0xffffL) << 16 | 18446L);
    BitKeyNode.getOrCreate(11270L << 48 | (-7667 & 0xffffL) << 32 | 15896L << 16 | 27723L)
        .setTag(-17837L << 48 | 991L << 32 | (-25175 & 0xffffL) << 16 | (-22953 & 0xffffL));
    BitKeyNode.getOrCreate(-11162L << 48 | 17611L << 32 | 32203L << 16 | (-14184 & 0xffffL))
        .setTag(6531L << 48 | (-5106 & 0xffffL) << 32 | 15852L << 16 | (-16424 & 0xffffL));
    BitKeyNode.getOrCreate(-21160L << 48 | 17969L << 32 | (-12757 & 0xffffL) << 16 | (-25718 & 0xffffL))
        .setTag(-11689L << 48 | 31813L << 32 | 4775L << 16 | 24183L);
    BitKeyNode.getOrCreate(-3847L << 48 | (-332 & 0xffffL) << 32 | (-15789 & 0xffffL) << 16 | 24920L)
        .setTag(2157L << 48 | 1600L << 32 | 20724L << 16 | 4027L);
    BitKeyNode.getOrCreate(-6683L << 48 | (-19574 & 0xffffL) << 32 | (-14588 & 0xffffL) << 16 | 888L)
        .setTag(24176L << 48 | 18754L << 32 | 17025L << 16 | 22737L);
    BitKeyNode.getOrCreate(-8016L << 48 | (-31206 & 0xffffL) << 32 | 32551L << 16 | 24782L)
        .setTag(9069L << 48 | 12706L << 32 | 6749L << 16 | 23604L);
    BitKeyNode.getOrCreate(27495L << 48 | (-11735 & 0xffffL) << 32 | 17203L << 16 | 12714L)
        .setTag(14706L << 48 | 20661L << 32 | (-20116 & 0xffffL) << 16 | 13559L);
    BitKeyNode.getOrCreate(8393L << 48 | (-10842 & 0xffffL) << 32 | (-6650 & 0xffffL) << 16 | 18768L)
        .setTag(4349L << 48 | (-24175 & 0xffffL) << 32 | (-6188 & 0xffffL) << 16 | 4698L);
    BitKeyNode.getOrCreate(7442L << 48 | (-26951 & 0xffffL) << 32 | 11594L << 16 | (-12002 & 0xffffL))
        .setTag(14231L << 48 | (-5347 & 0xffffL) << 32 | (-2604 & 0xffffL) << 16 | (-12960 & 0xffffL));
    BitKeyNode.getOrCreate(24126L << 48 | (-30179 & 0xffffL) << 32 | 26131L << 16 | 11718L)
        .setTag(-12739L << 48 | 29895L << 32 | 32717L << 16 | (-16314 & 0xffffL));
    BitKeyNode.getOrCreate(4449L << 48 | (-7384 & 0xffffL) << 32 | 30630L << 16 | (-11046 & 0xffffL))
        .setTag(18460L << 48 | 16897L << 32 | 20500L << 16 | 7558L);
    BitKeyNode.getOrCreate(-8339L << 48 | (-13750 & 0xffffL) << 32 | 28132L << 16 | 25552L)
        .setTag(-25727L << 48 | 19726L << 32 | (-29524 & 0xffffL) << 16 | 12862L);
    BitKeyNode.getOrCreate(-16813L << 48 | 28391L << 32 | (-12755 & 0xffffL) << 16 | (-30536 & 0xffffL))
        .setTag(31534L << 48 | 3843L << 32 | (-11180 & 0xffffL) << 16 | 20242L);
    BitKeyNode.getOrCreate(10546L << 48 | (-2290 & 0xffffL) << 32 | 9244L << 16 | (-4405 & 0xffffL))
        .setTag(4431L << 48 | (-6099 & 0xffffL) << 32 | 15038L << 16 | 483L);
    BitKeyNode.getOrCreate(-28714L << 48 | 4595L << 32 | (-20351 & 0xffffL) << 16 | 16546L)
        .setTag(-22398L << 48 | 25408L << 32 | 576L << 16 | 32471L);
    BitKeyNode.getOrCreate(-8363L << 48 | 23277L << 32 | (-14425 & 0xffffL) << 16 | 10640L)
        .setTag(3122L << 48 | 28162L << 32 | 21142L << 16 | 6701L);
    BitKeyNode.getOrCreate(22444L << 48 | (-4589 & 0xffffL) << 32 | 22602L << 16 | 1131L)
        .setTag(1765L << 48 | (-16846 & 0xffffL) << 32 | (-2802 & 0xffffL) << 16 | (-20338 & 0xffffL));
    BitKeyNode.getOrCreate(24526L << 48 | 16074L << 32 | 29090L << 16 | 27560L)
        .setTag(-25460L << 48 | (-9002 & 0xffffL) << 32 | 27768L << 16 | (-5888 & 0xffffL));
    BitKeyNode.getOrCreate(-31336L << 48 | 27007L << 32 | (-24494 & 0xffffL) << 16 | (-28330 & 0xffffL))
        .setTag(25404L << 48 | (-22637 & 0xffffL) << 32 | 26609L << 16 | (-17677 & 0xffffL));
    // 85L << 32 places 0x0055 in bits 32-47 of the tag, and the other three tag parts are also
    // positive.
    BitKeyNode.getOrCreate(12204L << 48 | 6420L << 32 | 17101L << 16 | 17480L)
        .setTag(-7284L << 48 | 85L << 32 | 6195L << 16 | 21537L);
    BitKeyNode.getOrCreate(21124L << 48 | 11223L << 32 | (-16664 & 0xffffL) << 16 | (-13875 & 0xffffL))
        .setTag(18509L << 48 | 3403L << 32 | 16474L << 16 | (-16939 & 0xffffL));
    BitKeyNode.getOrCreate(24413L << 48 | (-16752 & 0xffffL) << 32 | 3868L << 16 | (-15873 & 0xffffL))
        .setTag(5273L << 48 | (-25969 & 0xffffL) << 32 | 26500L << 16 | (-19216 & 0xffffL));
    BitKeyNode.getOrCreate(27430L << 48 | (-24410 & 0xffffL) << 32 | 3917L << 16 | 29170L)
        .setTag(-25820L << 48 | (-27787 & 0xffffL) << 32 | 22773L << 16 | 16639L);
    BitKeyNode.getOrCreate(25832L << 48 | 358L << 32 | 10382L << 16 | 7522L)
        .setTag(13694L << 48 | 6222L << 32 | 21289L << 16 | (-4357 & 0xffffL));
    BitKeyNode.getOrCreate(-32509L << 48 | 496L << 32 | 28109L << 16 | 25215L)
        .setTag(-8084L << 48 | 6258L << 32 | (-7087 & 0xffffL) << 16 | 11111L);
    BitKeyNode.getOrCreate(5474L << 48 | (-2877 & 0xffffL) << 32 | 29267L << 16 | (-27556 & 0xffffL))
        .setTag(-21980L << 48 | 10157L << 32 | 32016L << 16 | 20540L);
    BitKeyNode.getOrCreate(8544L << 48 | 8356L << 32 | 27308L << 16 | 20780L)
        .setTag(6887L << 48 | 28284L << 32 | 16476L << 16 | 26589L);
    BitKeyNode.getOrCreate(-13466L << 48 | 29444L << 32 | (-31612 & 0xffffL) << 16 | (-18372 & 0xffffL))
        .setTag(17023L << 48 | (-27115 & 0xffffL) << 32 | (-18503 & 0xffffL) << 16 | 29402L);
    BitKeyNode.getOrCreate(-27152L << 48 | (-27514 & 0xffffL) << 32 | (-22061 & 0xffffL) << 16 | (-23752 & 0xffffL))
        .setTag(32748L << 48 | (-27864 & 0xffffL) << 32 | 27397L << 16 | 23799L);
    BitKeyNode.getOrCreate(566L << 48 | 3865L << 32 | 3434L << 16 | 8675L)
        .setTag(31152L << 48 | 11362L << 32 | (-27539 & 0xffffL) << 16 | (-24701 & 0xffffL));
    BitKeyNode.getOrCreate(-32097L << 48 | (-4370 & 0xffffL) << 32 | (-32604 & 0xffffL) << 16 | 6351L)
        .setTag(-26344L << 48 | 20389L << 32 | (-7579 & 0xffffL) << 16 | 18199L);
    BitKeyNode.getOrCreate(-11070L << 48 | (-5705 & 0xffffL) << 32 | 26761L << 16 | (-30175 & 0xffffL))
        .setTag(22721L << 48 | (-15269 & 0xffffL) << 32 | (-31078 & 0xffffL) << 16 | 9567L);
    BitKeyNode.getOrCreate(17327L << 48 | (-20023 & 0xffffL) << 32 | 29211L << 16 | 23728L)
        .setTag(-12067L << 48 | (-31499 & 0xffffL) << 32 | (-7149 & 0xffffL) << 16 | 27270L);
    BitKeyNode.getOrCreate(-30221L << 48 | 30839L << 32 | 24236L << 16 | (-12846 & 0xffffL))
        .setTag(-29798L << 48 | 16100L << 32 | (-30625 & 0xffffL) << 16 | (-18084 & 0xffffL));
    BitKeyNode.getOrCreate(-21952L << 48 | (-3329 & 0xffffL) << 32 | 16950L << 16 | 10972L)
        .setTag(15485L << 48 | 8911L << 32 | 18835L << 16 | 19442L);
    BitKeyNode.getOrCreate(-19229L << 48 | (-21650 & 0xffffL) << 32 | 25047L << 16 | 2656L)
        .setTag(2694L << 48 | 31945L << 32 | 4905L << 16 | (-3507 & 0xffffL));
    BitKeyNode.getOrCreate(-3405L << 48 | (-26502 & 0xffffL) << 32 | 21237L << 16 | (-8097 & 0xffffL))
        .setTag(17183L << 48 | 16292L << 32 | 10041L << 16 | 10364L);
    BitKeyNode.getOrCreate(3285L << 48 | 27353L << 32 | (-23151 & 0xffffL) << 16 | 19263L)
        .setTag(-17575L << 48 | (-21274 & 0xffffL) << 32 | (-13408 & 0xffffL) << 16 | 4836L);
    BitKeyNode.getOrCreate(-31614L << 48 | (-17929 & 0xffffL) << 32 | (-27564 & 0xffffL) << 16 | 585L)
        .setTag(10319L << 48 | 12759L << 32 | (-5473 & 0xffffL) << 16 | (-1340 & 0xffffL));
    BitKeyNode.getOrCreate(-16087L << 48 | (-9578 & 0xffffL) << 32 | (-9418 & 0xffffL) << 16 | (-28007 & 0xffffL))
        .setTag(7573L << 48 | (-30123 & 0xffffL) << 32 | (-14316 & 0xffffL) << 16 | 19569L);
    BitKeyNode.getOrCreate(-22632L << 48 | (-24697 & 0xffffL) << 32 | (-21052 & 0xffffL) << 16 | 20914L)
        .setTag(-21672L << 48 | 27797L << 32 | (-20480 & 0xffffL) << 16 | (-25676 & 0xffffL));
    BitKeyNode.getOrCreate(23922L << 48 | (-14422 & 0xffffL) << 32 | 26045L << 16 | 24673L)
        .setTag(-20622L << 48 | (-27167 & 0xffffL) << 32 | 6007L << 16 | 24337L);
    BitKeyNode.getOrCreate(16051L << 48 | 12396L << 32 | (-13073 & 0xffffL) << 16 | 26931L)
        .setTag(-7357L << 48 | (-32596 & 0xffffL) << 32 | (-25905 & 0xffffL) << 16 | 10211L);
    BitKeyNode.getOrCreate(7643L << 48 | 20994L << 32 | (-21251 & 0xffffL) << 16 | (-21623 & 0xffffL))
        .setTag(-17018L << 48 | (-20718 & 0xffffL) << 32 | (-198 & 0xffffL) << 16 | (-26290 & 0xffffL));
    BitKeyNode.getOrCreate(-5820L << 48 | 5169L << 32 | 6995L << 16 | 31768L)
        .setTag(1350L << 48 | 23966L << 32 | (-6359 & 0xffffL) << 16 | (-8633 & 0xffffL));
    BitKeyNode.getOrCreate(-3677L << 48 | (-1948 & 0xffffL) << 32 | (-22968 & 0xffffL) << 16 | (-31904 & 0xffffL))
        .setTag(18746L << 48 | 12279L << 32 | 23819L << 16 | (-25051 & 0xffffL));
    BitKeyNode.getOrCreate(-28673L << 48 | (-8899 & 0xffffL) << 32 | 3357L << 16 | 13985L)
        .setTag(17955L << 48 | (-30796 & 0xffffL) << 32 | 4514L << 16 | 4187L);
    BitKeyNode.getOrCreate(11648L << 48 | 30988L << 32 | 7447L << 16 | (-24787 & 0xffffL))
        .setTag(12289L << 48 | 26789L << 32 | 8037L << 16 | 21858L);
    // The tag's low part -61 becomes 65475 = 0xFFC3 in bits 0-15.
    BitKeyNode.getOrCreate(-2845L << 48 | 14701L << 32 | 17498L << 16 | (-12848 & 0xffffL))
        .setTag(2696L << 48 | 18856L << 32 | 19445L << 16 | (-61 & 0xffffL));
    BitKeyNode.getOrCreate(2277L << 48 | 9389L << 32 | 22318L << 16 | 31170L)
        .setTag(-11896L << 48 | 1464L << 32 | (-24018 & 0xffffL) << 16 | 18323L);
    BitKeyNode.getOrCreate(-21516L << 48 | (-7165 & 0xffffL) << 32 | (-18800 & 0xffffL) << 16 | 18500L)
        .setTag(2930L << 48 | (-14328 & 0xffffL) << 32 | (-26602 & 0xffffL) << 16 | 29798L);
    BitKeyNode.getOrCreate(-10802L << 48 | (-8524 & 0xffffL) << 32 | 1228L << 16 | (-15202 & 0xffffL))
        .setTag(2214L << 48 | 27498L << 32 | 16657L << 16 | 8145L);
    BitKeyNode.getOrCreate(1272L << 48 | 9941L << 32 | 18834L << 16 | 5417L)
        .setTag(31919L << 48 | 124L << 32 | 20736L << 16 | 7215L);
    BitKeyNode.getOrCreate(21426L << 48 | (-7226 & 0xffffL) << 32 | 11572L << 16 | (-18171 & 0xffffL))
        .setTag(-29082L << 48 | (-11589 & 0xffffL) << 32 | 31237L << 16 | (-16300 & 0xffffL));
    BitKeyNode.getOrCreate(9856L << 48 | (-10273 & 0xffffL) << 32 | (-22474 & 0xffffL) << 16 | 12459L)
        .setTag(27149L << 48 | 13925L << 32 | 6457L << 16 | (-3798 & 0xffffL));
    BitKeyNode.getOrCreate(-23315L << 48 | 26097L << 32 | 25732L << 16 | (-17409 & 0xffffL))
        .setTag(-10430L << 48 | (-22898 & 0xffffL) << 32 | 12852L << 16 | 1563L);
    BitKeyNode.getOrCreate(25598L << 48 | 28301L << 32 | 15169L << 16 | (-26396 & 0xffffL))
        .setTag(19817L << 48 | 8600L << 32 | (-6443 & 0xffffL) << 16 | 11238L);
    BitKeyNode.getOrCreate(21541L << 48 | 4011L << 32 | 13419L << 16 | 26064L)
        .setTag(24664L << 48 | 31143L << 32 | (-15588 & 0xffffL) << 16 | (-14460 & 0xffffL));
    BitKeyNode.getOrCreate(-4596L << 48 | 10458L << 32 | (-4267 & 0xffffL) << 16 | (-15932 & 0xffffL))
        .setTag(8856L << 48 | 15050L << 32 | 19169L << 16 | (-14019 & 0xffffL));
    BitKeyNode.getOrCreate(16350L << 48 | (-10568 & 0xffffL) << 32 | 2825L << 16 | (-1882 & 0xffffL))
        .setTag(24243L << 48 | 16878L << 32 | 21285L << 16 | (-2615 & 0xffffL));
    BitKeyNode.getOrCreate(25624L << 48 | 28299L << 32 | 16252L << 16 | (-14802 & 0xffffL))
        .setTag(-16466L << 48 | 10270L << 32 | 20506L << 16 | 28318L);
    BitKeyNode.getOrCreate(-6673L << 48 | 11058L << 32 | 13234L << 16 | (-19124 & 0xffffL))
        .setTag(30723L << 48 | 28068L << 32 | 32373L << 16 | (-4953 & 0xffffL));
    BitKeyNode.getOrCreate(31497L << 48 | (-30259 & 0xffffL) << 32 | (-19587 & 0xffffL) << 16 | (-3837 & 0xffffL))
        .setTag(-23642L << 48 | 21617L << 32 | 18115L << 16 | (-27523 & 0xffffL));
    BitKeyNode.getOrCreate(-25197L << 48 | (-2936 & 0xffffL) << 32 | 4318L << 16 | 4377L)
        .setTag(-21907L << 48 | 32278L << 32 | (-10594 & 0xffffL) << 16 | 6796L);
    BitKeyNode.getOrCreate(-14502L << 48 | 9430L << 32 | 7518L << 16 | 15778L)
        .setTag(29701L << 48 | 28247L << 32 | 22824L << 16 | (-19727 & 0xffffL));
    BitKeyNode.getOrCreate(-4958L << 48 | (-14940 & 0xffffL) << 32 | 12401L << 16 | (-8433 & 0xffffL))
        .setTag(-11937L << 48 | 16934L << 32 | 17546L << 16 | (-27026 & 0xffffL));
    BitKeyNode.getOrCreate(-17163L << 48 | 26832L << 32 | 15053L << 16 | 21940L)
        .setTag(11621L << 48 | (-1283 & 0xffffL) << 32 | (-30911 & 0xffffL) << 16 | (-10052 & 0xffffL));
    BitKeyNode.getOrCreate(19784L << 48 | (-11627 & 0xffffL) << 32 | 31355L << 16 | 24726L)
        .setTag(11317L << 48 | (-17450 & 0xffffL) << 32 | 28301L << 16 | (-25671 & 0xffffL));
    BitKeyNode.getOrCreate(24934L << 48 | (-16859 & 0xffffL) << 32 | 16905L << 16 | 21002L)
        .setTag(10593L << 48 | 11596L << 32 | 22558L << 16 | (-25291 & 0xffffL));
    BitKeyNode.getOrCreate(21219L << 48 | 3402L << 32 | (-5734 & 0xffffL) << 16 | 6190L)
        .setTag(210L << 48 | 2371L << 32 | 23003L << 16 | 22092L);
    BitKeyNode.getOrCreate(-11423L << 48 | 7198L << 32 | (-23749 & 0xffffL) << 16 | (-11670 & 0xffffL))
        .setTag(31628L << 48 | (-18318 & 0xffffL) << 32 | (-6413 & 0xffffL) << 16 | 17408L);
    BitKeyNode.getOrCreate(-15868L << 48 | (-31105 & 0xffffL) << 32 | 16554L << 16 | (-16066 & 0xffffL))
        .setTag(-31445L << 48 | (-4881 & 0xffffL) << 32 | (-25250 & 0xffffL) << 16 | 22422L);
    BitKeyNode.getOrCreate(-25927L << 48 | 7284L << 32 | 22933L << 16 | (-28678 & 0xffffL))
        .setTag(-26228L << 48 | 31985L << 32 | 17652L << 16 | (-6770 & 0xffffL));
    BitKeyNode.getOrCreate(7632L << 48 | 16573L << 32 | 32474L << 16 | 28917L)
        .setTag(17497L << 48 | (-9674 & 0xffffL) << 32 | 10679L << 16 | (-22447 & 0xffffL));
    BitKeyNode.getOrCreate(7210L << 48 | (-30518 & 0xffffL) << 32 | 15240L << 16 | 12642L)
        .setTag(6572L << 48 | (-18394 & 0xffffL) << 32 | 5244L << 16 | 6658L);
    BitKeyNode.getOrCreate(-19270L << 48 | (-8895 & 0xffffL) << 32 | 7578L << 16 | (-25350 & 0xffffL))
        .setTag(-2844L << 48 | 309L << 32 | (-24028 & 0xffffL) << 16 | (-2172 & 0xffffL));
    BitKeyNode.getOrCreate(-10750L << 48 | 12365L << 32 | (-21265 & 0xffffL) << 16 | (-13708 & 0xffffL))
        .setTag(-26819L << 48 | (-24534 & 0xffffL) << 32 | (-31218 & 0xffffL) << 16 | 11291L);
    BitKeyNode.getOrCreate(-23375L << 48 | 3779L << 32 | 5443L << 16 | (-11213 & 0xffffL))
        .setTag(-27648L << 48 | 28721L << 32 | 28684L << 16 | (-16577 & 0xffffL));
    BitKeyNode.getOrCreate(21935L << 48 | (-11810 & 0xffffL) << 32 | 8989L << 16 | 20941L)
        .setTag(13875L << 48 | 19277L << 32 | (-17965 & 0xffffL) << 16 | 23071L);
    BitKeyNode.getOrCreate(32261L << 48 | 7622L << 32 | (-30775 & 0xffffL) << 16 | 2596L)
        .setTag(13855L << 48 | 28399L << 32 | (-10335 & 0xffffL) << 16 | (-11445 & 0xffffL));
    BitKeyNode.getOrCreate(-28527L << 48 | 5595L << 32 | 13346L << 16 | 16909L)
        .setTag(20684L << 48 | (-541 & 0xffffL) << 32 | 24339L << 16 | 12679L);
    BitKeyNode.getOrCreate(12626L << 48 | (-29309 & 0xffffL) << 32 | (-6207 & 0xffffL) << 16 | (-26018 & 0xffffL))
        .setTag(29745L << 48 | (-31735 & 0xffffL) << 32 | (-4635 & 0xffffL) << 16 | 23685L);
    BitKeyNode.getOrCreate(-27638L << 48 | (-3676 & 0xffffL) << 32 | (-3318 & 0xffffL) << 16 | (-21762 & 0xffffL))
        .setTag(-32207L << 48 | 20039L << 32 | (-2466 & 0xffffL) << 16 | (-29612 & 0xffffL));
    BitKeyNode.getOrCreate(-24857L << 48 | (-15798 & 0xffffL) << 32 | 7404L << 16 | 29155L)
        .setTag(9575L << 48 | 825L << 32 | (-25519 & 0xffffL) << 16 | (-21127 & 0xffffL));
    BitKeyNode.getOrCreate(-19970L << 48 | (-25509 & 0xffffL) << 32 | 16389L << 16 | 1660L)
        .setTag(17776L << 48 | 9792L << 32 | (-21337 & 0xffffL) << 16 | (-5396 & 0xffffL));
    BitKeyNode.getOrCreate(-17922L << 48 | (-22480 & 0xffffL) << 32 | 11266L << 16 | 14111L)
        .setTag(23859L << 48 | (-15585 & 0xffffL) << 32 | (-10172 & 0xffffL) << 16 | 31871L);
    BitKeyNode.getOrCreate(-12191L << 48 | (-28578 & 0xffffL) << 32 | (-7683 & 0xffffL) << 16 | 10721L)
        .setTag(23686L << 48 | 14405L << 32 | (-9363 & 0xffffL) << 16 | 655L);
    BitKeyNode.getOrCreate(-15392L << 48 | 8031L << 32 | 27338L << 16 | 21885L)
        .setTag(-921L << 48 | 15996L << 32 | (-31444 & 0xffffL) << 16 | (-32473 & 0xffffL));
    BitKeyNode.getOrCreate(10124L << 48 | 3781L << 32 | 17659L << 16 | 9358L)
        .setTag(-7505L << 48 | (-22674 & 0xffffL) << 32 | 26035L << 16 | (-27642 & 0xffffL));
    BitKeyNode.getOrCreate(-21745L << 48 | (-8983 & 0xffffL) << 32 | (-21107 & 0xffffL) << 16 | (-25716 & 0xffffL))
        .setTag(-267L << 48 | 15006L << 32 | 14131L << 16 | (-21151 & 0xffffL));
    // The low part -44 becomes 0xFFD4. The sign alone moves it from 0x002C, the field 44 would
    // give, to near the top of the range.
    BitKeyNode.getOrCreate(5791L << 48 | 27244L << 32 | 19737L << 16 | (-44 & 0xffffL))
        .setTag(-4242L << 48 | 32204L << 32 | 9277L << 16 | 1105L);
    BitKeyNode.getOrCreate(-2435L << 48 | 5500L << 32 | 5275L << 16 | (-22919 & 0xffffL))
        .setTag(-19116L << 48 | 11223L << 32 | 24314L << 16 | 27695L);
    BitKeyNode.getOrCreate(-31625L << 48 | 19204L << 32 | 8276L << 16 | (-14345 & 0xffffL))
        .setTag(3972L << 48 | (-10255 & 0xffffL) << 32 | (-14111 & 0xffffL) << 16 | (-10787 & 0xffffL));
    BitKeyNode.getOrCreate(27230L << 48 | (-26135 & 0xffffL) << 32 | (-19270 & 0xffffL) << 16 | 6239L)
        .setTag(-27728L << 48 | 4574L << 32 | (-14120 & 0xffffL) << 16 | (-13166 & 0xffffL));
    BitKeyNode.getOrCreate(-3382L << 48 | (-7748 & 0xffffL) << 32 | 12385L << 16 | 28138L)
        .setTag(-10531L << 48 | 4350L << 32 | (-10875 & 0xffffL) << 16 | 20819L);
    // This tag has only three parts, so bits 48-63 are zero. The tag is 0x0000_6C88_B47E_0DCA:
    // non-negative and below 2^48.
    BitKeyNode.getOrCreate(22706L << 48 | (-27699 & 0xffffL) << 32 | 23577L << 16 | (-2358 & 0xffffL))
        .setTag(27784L << 32 | (-19330 & 0xffffL) << 16 | 3530L);
    BitKeyNode.getOrCreate(7997L << 48 | 30736L << 32 | 6961L << 16 | 24424L)
        .setTag(-16457L << 48 | (-5078 & 0xffffL) << 32 | 26037L << 16 | 20219L);
    BitKeyNode.getOrCreate(15361L << 48 | 15347L << 32 | 30236L << 16 | 3036L)
        .setTag(-22768L << 48 | 11786L << 32 | (-22897 & 0xffffL) << 16 | (-31036 & 0xffffL));
    BitKeyNode.getOrCreate(-14157L << 48 | 3571L << 32 | 13182L << 16 | 28664L)
        .setTag(16798L << 48 | 30732L << 32 | (-28287 & 0xffffL) << 16 | 28100L);
    BitKeyNode.getOrCreate(-9898L << 48 | 6443L << 32 | 8557L << 16 | 22349L)
        .setTag(-4792L << 48 | (-18789 & 0xffffL) << 32 | 8471L << 16 | (-20140 & 0xffffL));
    BitKeyNode.getOrCreate(4204L << 48 | (-32207 & 0xffffL) << 32 | (-624 & 0xffffL) << 16 | (-26142 & 0xffffL))
        .setTag(-538L << 48 | 19927L << 32 | 9936L << 16 | (-19454 & 0xffffL));
    BitKeyNode.getOrCreate(-24822L << 48 | 15719L << 32 | 19401L << 16 | 454L)
        .setTag(-13690L << 48 | (-25455 & 0xffffL) << 32 | (-21151 & 0xffffL) << 16 | 20729L);
    BitKeyNode.getOrCreate(20138L << 48 | (-6836 & 0xffffL) << 32 | 26973L << 16 | 16024L)
        .setTag(21826L << 48 | (-7571 & 0xffffL) << 32 | 30402L << 16 | 11482L);
    BitKeyNode.getOrCreate(-24965L << 48 | (-3182 & 0xffffL) << 32 | 2496L << 16 | (-18719 & 0xffffL))
        .setTag(-10574L << 48 | 28369L << 32 | 14082L << 16 | 22323L);
    BitKeyNode.getOrCreate(11894L << 48 | 30804L << 32 | 32291L << 16 | (-28359 & 0xffffL))
        .setTag(-6014L << 48 | 29435L << 32 | (-28254 & 0xffffL) << 16 | (-13062 & 0xffffL));
    BitKeyNode.getOrCreate(16178L << 48 | 21422L << 32 | (-6709 & 0xffffL) << 16 | (-12044 & 0xffffL))
        .setTag(8187L << 48 | 23003L << 32 | 18465L << 16 | (-15600 & 0xffffL));
    BitKeyNode.getOrCreate(-3071L << 48 | 11460L << 32 | (-23139 & 0xffffL) << 16 | 592L)
        .setTag(25796L << 48 | 12309L << 32 | (-28423 & 0xffffL) << 16 | (-20079 & 0xffffL));
    BitKeyNode.getOrCreate(20040L << 48 | (-11688 & 0xffffL) << 32 | 21071L << 16 | (-3614 & 0xffffL))
        .setTag(17813L << 48 | (-10019 & 0xffffL) << 32 | 2198L << 16 | (-21448 & 0xffffL));
    BitKeyNode.getOrCreate(-31371L << 48 | 1813L << 32 | 24953L << 16 | 12885L)
        .setTag(-29425L << 48 | 17176L << 32 | 15932L << 16 | 816L);
    // The low part 47L gives 0x002F. A positive part in bits 0-15 would need no L to fit, but
    // keeping it matches the other parts.
    BitKeyNode.getOrCreate(31387L << 48 | 13986L << 32 | (-13458 & 0xffffL) << 16 | 47L)
        .setTag(20546L << 48 | (-6187 & 0xffffL) << 32 | (-15588 & 0xffffL) << 16 | 3756L);
    BitKeyNode.getOrCreate(-24216L << 48 | (-4900 & 0xffffL) << 32 | (-24212 & 0xffffL) << 16 | 25527L)
        .setTag(17452L << 48 | 21829L << 32 | 25201L << 16 | (-22129 & 0xffffL));
    BitKeyNode.getOrCreate(-28298L << 48 | (-30800 & 0xffffL) << 32 | (-6771 & 0xffffL) << 16 | 14629L)
        .setTag(-17277L << 48 | 32391L << 32 | (-24231 & 0xffffL) << 16 | 8774L);
    BitKeyNode.getOrCreate(-29778L << 48 | (-10798 & 0xffffL) << 32 | 32449L << 16 | 25016L)
        .setTag(1151L << 48 | (-8394 & 0xffffL) << 32 | (-10609 & 0xffffL) << 16 | (-26097 & 0xffffL));
    BitKeyNode.getOrCreate(-12445L << 48 | (-6198 & 0xffffL) << 32 | 24732L << 16 | (-26232 & 0xffffL))
        .setTag(23500L << 48 | 26357L << 32 | (-21575 & 0xffffL) << 16 | 12723L);
    BitKeyNode.getOrCreate(-17826L << 48 | 30173L << 32 | 4984L << 16 | 13853L)
        .setTag(-9472L << 48 | 10717L << 32 | 11692L << 16 | 31373L);
    BitKeyNode.getOrCreate(-27431L << 48 | (-3996 & 0xffffL) << 32 | 25541L << 16 | 469L)
        .setTag(-2099L << 48 | (-15994 & 0xffffL) << 32 | 20914L << 16 | 3745L);
    BitKeyNode.getOrCreate(-14648L << 48 | 13017L << 32 | (-20769 & 0xffffL) << 16 | (-3767 & 0xffffL))
        .setTag(-10104L << 48 | (-10559 & 0xffffL) << 32 | (-26339 & 0xffffL) << 16 | (-27256 & 0xffffL));
    BitKeyNode.getOrCreate(-19836L << 48 | (-26348 & 0xffffL) << 32 | 7194L << 16 | (-30987 & 0xffffL))
        .setTag(7616L << 48 | 28L << 32 | (-17867 & 0xffffL) << 16 | (-20007 & 0xffffL));
    BitKeyNode.getOrCreate(-20848L << 48 | 29328L << 32 | 12318L << 16 | (-32103 & 0xffffL))
        .setTag(12912L << 48 | (-13354 & 0xffffL) << 32 | (-4913 & 0xffffL) << 16 | (-8528 & 0xffffL));
    BitKeyNode.getOrCreate(-3295L << 48 | 4391L << 32 | 18133L << 16 | (-4792 & 0xffffL))
        .setTag(29757L << 48 | 6265L << 32 | (-3234 & 0xffffL) << 16 | 29044L);
    BitKeyNode.getOrCreate(28783L << 48 | 18857L << 32 | 9443L << 16 | (-7830 & 0xffffL))
        .setTag(-24816L << 48 | 12353L << 32 | 16531L << 16 | 2049L);
    BitKeyNode.getOrCreate(27458L << 48 | 11210L << 32 | (-9317 & 0xffffL) << 16 | (-24314 & 0xffffL))
        .setTag(447L << 48 | (-2080 & 0xffffL) << 32 | (-18968 & 0xffffL) << 16 | (-19108 & 0xffffL));
    BitKeyNode.getOrCreate(5382L << 48 | 17047L << 32 | 389L << 16 | (-27811 & 0xffffL))
        .setTag(-23685L << 48 | (-27530 & 0xffffL) << 32 | 4636L << 16 | (-29742 & 0xffffL));
    BitKeyNode.getOrCreate(4267L << 48 | (-30141 & 0xffffL) << 32 | 6127L << 16 | (-11277 & 0xffffL))
        .setTag(-16737L << 48 | (-14887 & 0xffffL) << 32 | (-19510 & 0xffffL) << 16 | 10774L);
    BitKeyNode.getOrCreate(25683L << 48 | (-18591 & 0xffffL) << 32 | 128L << 16 | 9253L)
        .setTag(15504L << 48 | (-11638 & 0xffffL) << 32 | 29945L << 16 | (-15362 & 0xffffL));
    BitKeyNode.getOrCreate(6761L << 48 | (-3841 & 0xffffL) << 32 | 28247L << 16 | (-17496 & 0xffffL))
        .setTag(11519L << 48 | 4958L << 32 | 17714L << 16 | (-25062 & 0xffffL));
    BitKeyNode.getOrCreate(20557L << 48 | (-7897 & 0xffffL) << 32 | (-14647 & 0xffffL) << 16 | 27161L)
        .setTag(25374L << 48 | 25528L << 32 | 8753L << 16 | 6497L);
    BitKeyNode.getOrCreate(6856L << 48 | (-31230 & 0xffffL) << 32 | (-11314 & 0xffffL) << 16 | 6842L)
        .setTag(-25320L << 48 | 20239L << 32 | (-12053 & 0xffffL) << 16 | (-14709 & 0xffffL));
    BitKeyNode.getOrCreate(30305L << 48 | (-11371 & 0xffffL) << 32 | (-28815 & 0xffffL) << 16 | (-24204 & 0xffffL))
        .setTag(23147L << 48 | 6300L << 32 | (-15903 & 0xffffL) << 16 | (-27100 & 0xffffL));
    BitKeyNode.getOrCreate(3406L << 48 | 16121L << 32 | 22462L << 16 | 18081L)
        .setTag(-12679L << 48 | 23823L << 32 | (-9196 & 0xffffL) << 16 | 13745L);
    BitKeyNode.getOrCreate(-22149L << 48 | (-10349 & 0xffffL) << 32 | 24981L << 16 | (-10461 & 0xffffL))
        .setTag(2068L << 48 | (-19916 & 0xffffL) << 32 | (-32606 & 0xffffL) << 16 | 15728L);
    BitKeyNode.getOrCreate(19351L << 48 | (-12859 & 0xffffL) << 32 | (-28997 & 0xffffL) << 16 | (-27893 & 0xffffL))
        .setTag(2349L << 48 | (-18740 & 0xffffL) << 32 | 16743L << 16 | 30434L);
    BitKeyNode.getOrCreate(-28517L << 48 | (-31764 & 0xffffL) << 32 | (-7126 & 0xffffL) << 16 | 15064L)
        .setTag(-12653L << 48 | 20883L << 32 | 13758L << 16 | (-27555 & 0xffffL));
    BitKeyNode.getOrCreate(-27796L << 48 | 22936L << 32 | (-26141 & 0xffffL) << 16 | 27030L)
        .setTag(26847L << 48 | 11919L << 32 | 9259L << 16 | 1773L);
    BitKeyNode.getOrCreate(-1665L << 48 | 17976L << 32 | 20841L << 16 | (-8262 & 0xffffL))
        .setTag(11020L << 48 | 1331L << 32 | 8667L << 16 | 27424L);
    BitKeyNode.getOrCreate(-18377L << 48 | 1947L << 32 | 21937L << 16 | (-27330 & 0xffffL))
        .setTag(-22501L << 48 | (-20164 & 0xffffL) << 32 | (-32270 & 0xffffL) << 16 | (-21214 & 0xffffL));
    BitKeyNode.getOrCreate(-12527L << 48 | 31715L << 32 | 28605L << 16 | (-29814 & 0xffffL))
        .setTag(-28732L << 48 | (-28465 & 0xffffL) << 32 | (-19327 & 0xffffL) << 16 | (-15069 & 0xffffL));
    BitKeyNode.getOrCreate(-25551L << 48 | 26441L << 32 | 20541L << 16 | (-22409 & 0xffffL))
        .setTag(28700L << 48 | 30318L << 32 | 25029L << 16 | (-27336 & 0xffffL));
    BitKeyNode.getOrCreate(-10037L << 48 | 22176L << 32 | 24525L << 16 | (-22728 & 0xffffL))
        .setTag(-4618L << 48 | 22042L << 32 | (-6856 & 0xffffL) << 16 | (-4145 & 0xffffL));
    BitKeyNode.getOrCreate(3422L << 48 | (-5037 & 0xffffL) << 32 | 25680L << 16 | 29134L)
        .setTag(-15200L << 48 | 31811L << 32 | 25245L << 16 | (-31251 & 0xffffL));
    BitKeyNode.getOrCreate(-22737L << 48 | (-22171 & 0xffffL) << 32 | (-4102 & 0xffffL) << 16 | 14935L)
        .setTag(-18499L << 48 | (-25578 & 0xffffL) << 32 | (-19429 & 0xffffL) << 16 | (-28442 & 0xffffL));
    BitKeyNode.getOrCreate(3368L << 48 | 5112L << 32 | 6679L << 16 | (-28473 & 0xffffL))
        .setTag(-17653L << 48 | 12367L << 32 | 21572L << 16 | 27641L);
    BitKeyNode.getOrCreate(-31803L << 48 | (-323 & 0xffffL) << 32 | 29942L << 16 | (-16476 & 0xffffL))
        .setTag(-1013L << 48 | 21306L << 32 | (-11382 & 0xffffL) << 16 | (-18965 & 0xffffL));
    BitKeyNode.getOrCreate(11036L << 48 | 26545L << 32 | (-19105 & 0xffffL) << 16 | (-5643 & 0xffffL))
        .setTag(-27511L << 48 | (-1488 & 0xffffL) << 32 | 26754L << 16 | 8424L);
    BitKeyNode.getOrCreate(-28061L << 48 | (-24901 & 0xffffL) << 32 | 17952L << 16 | 9521L)
        .setTag(12448L << 48 | (-22636 & 0xffffL) << 32 | (-29157 & 0xffffL) << 16 | 26560L);
    BitKeyNode.getOrCreate(18287L << 48 | (-21975 & 0xffffL) << 32 | (-13295 & 0xffffL) << 16 | (-18070 & 0xffffL))
        .setTag(12869L << 48 | 8660L << 32 | 16808L << 16 | 12191L);
    BitKeyNode.getOrCreate(20541L << 48 | 16953L << 32 | 16790L << 16 | (-19426 & 0xffffL))
        .setTag(3202L << 48 | 15679L << 32 | 23940L << 16 | (-7157 & 0xffffL));
    BitKeyNode.getOrCreate(-10318L << 48 | (-3543 & 0xffffL) << 32 | 13980L << 16 | 8054L)
        .setTag(-9745L << 48 | (-19237 & 0xffffL) << 32 | 22946L << 16 | 16647L);
    BitKeyNode.getOrCreate(7327L << 48 | 17976L << 32 | 12111L << 16 | 21604L)
        .setTag(-8332L << 48 | (-18570 & 0xffffL) << 32 | 7749L << 16 | (-16900 & 0xffffL));
    BitKeyNode.getOrCreate(11721L << 48 | (-973 & 0xffffL) << 32 | (-32567 & 0xffffL) << 16 | 31669L)
        .setTag(-15206L << 48 | (-9491 & 0xffffL) << 32 | 15134L << 16 | 32466L);
    BitKeyNode.getOrCreate(30795L << 48 | 22700L << 32 | (-14252 & 0xffffL) << 16 | 29566L)
        .setTag(-9206L << 48 | 20275L << 32 | (-15091 & 0xffffL) << 16 | (-19692 & 0xffffL));
    BitKeyNode.getOrCreate(22192L << 48 | 19047L << 32 | 15861L << 16 | 14335L)
        .setTag(2173L << 48 | 10215L << 32 | (-13345 & 0xffffL) << 16 | (-26173 & 0xffffL));
    BitKeyNode.getOrCreate(-10199L << 48 | 12379L << 32 | 30470L << 16 | 19464L)
        .setTag(17870L << 48 | (-31071 & 0xffffL) << 32 | (-22993 & 0xffffL) << 16 | (-17272 & 0xffffL));
    BitKeyNode.getOrCreate(25990L << 48 | (-18750 & 0xffffL) << 32 | 12271L << 16 | (-18442 & 0xffffL))
        .setTag(27066L << 48 | 24513L << 32 | 23199L << 16 | 5897L);
    BitKeyNode.getOrCreate(-15303L << 48 | 18161L << 32 | 29212L << 16 | (-18548 & 0xffffL))
        .setTag(21777L << 48 | 1585L << 32 | 19059L << 16 | (-1490 & 0xffffL));
    BitKeyNode.getOrCreate(-28449L << 48 | 18159L << 32 | (-17795 & 0xffffL) << 16 | (-14242 & 0xffffL))
        .setTag(31242L << 48 | (-7154 & 0xffffL) << 32 | (-19130 & 0xffffL) << 16 | (-21190 & 0xffffL));
    BitKeyNode.getOrCreate(28424L << 48 | (-16171 & 0xffffL) << 32 | 14250L << 16 | 28915L)
        .setTag(20056L << 48 | 5064L << 32 | (-22594 & 0xffffL) << 16 | (-1458 & 0xffffL));
    BitKeyNode.getOrCreate(771L << 48 | (-2939 & 0xffffL) << 32 | 2189L << 16 | 12269L)
        .setTag(22564L << 48 | 1301L << 32 | 2022L << 16 | (-11692 & 0xffffL));
    BitKeyNode.getOrCreate(18683L << 48 | 4464L << 32 | 27254L << 16 | 15005L)
        .setTag(-19464L << 48 | 1912L << 32 | 4533L << 16 | (-23247 & 0xffffL));
    BitKeyNode.getOrCreate(15942L << 48 | 28743L << 32 | 12849L << 16 | (-26014 & 0xffffL))
        .setTag(-25200L << 48 | (-22956 & 0xffffL) << 32 | (-23656 & 0xffffL) << 16 | (-13788 & 0xffffL));
    BitKeyNode.getOrCreate(19653L << 48 | 3732L << 32 | 29099L << 16 | 28547L)
        .setTag(-10041L << 48 | (-26305 & 0xffffL) << 32 | (-10243 & 0xffffL) << 16 | (-29655 & 0xffffL));
    BitKeyNode.getOrCreate(-14090L << 48 | 7617L << 32 | 15175L << 16 | (-483 & 0xffffL))
        .setTag(-5471L << 48 | 11657L << 32 | (-27085 & 0xffffL) << 16 | 1810L);
    BitKeyNode.getOrCreate(17361L << 48 | (-24216 & 0xffffL) << 32 | 18005L << 16 | 32562L)
        .setTag(-26970L << 48 | 1770L << 32 | (-16861 & 0xffffL) << 16 | 17638L);
    BitKeyNode.getOrCreate(6226L << 48 | 10872L << 32 | 18878L << 16 | (-19765 & 0xffffL))
        .setTag(28399L << 48 | 12609L << 32 | (-25946 & 0xffffL) << 16 | (-1951 & 0xffffL));
    BitKeyNode.getOrCreate(28756L << 48 | (-11196 & 0xffffL) << 32 | 27170L << 16 | (-26186 & 0xffffL))
        .setTag(1144L << 48 | (-9716 & 0xffffL) << 32 | (-9509 & 0xffffL) << 16 | (-32404 & 0xffffL));
    BitKeyNode.getOrCreate(5120L << 48 | (-30182 & 0xffffL) << 32 | 17788L << 16 | 3999L)
        .setTag(-26468L << 48 | (-11948 & 0xffffL) << 32 | 4518L << 16 | (-30843 & 0xffffL));
    BitKeyNode.getOrCreate(1909L << 48 | (-26677 & 0xffffL) << 32 | 17586L << 16 | 26062L)
        .setTag(-5946L << 48 | 4848L << 32 | 24331L << 16 | 4107L);
    BitKeyNode.getOrCreate(-10489L << 48 | (-8408 & 0xffffL) << 32 | (-14516 & 0xffffL) << 16 | (-24200 & 0xffffL))
        .setTag(4331L << 48 | (-7062 & 0xffffL) << 32 | 24876L << 16 | (-10108 & 0xffffL));
    BitKeyNode.getOrCreate(947L << 48 | (-16266 & 0xffffL) << 32 | 21028L << 16 | 6208L)
        .setTag(27428L << 48 | (-3063 & 0xffffL) << 32 | (-6227 & 0xffffL) << 16 | (-4291 & 0xffffL));
    BitKeyNode.getOrCreate(31959L << 48 | 2740L << 32 | 29391L << 16 | (-23370 & 0xffffL))
        .setTag(21864L << 48 | 25388L << 32 | (-11907 & 0xffffL) << 16 | 28990L);
    BitKeyNode.getOrCreate(4497L << 48 | (-29189 & 0xffffL) << 32 | 9087L << 16 | 29083L)
        .setTag(12394L << 48 | (-12408 & 0xffffL) << 32 | 31328L << 16 | 10595L);
    BitKeyNode.getOrCreate(7071L << 48 | 22416L << 32 | (-17928 & 0xffffL) << 16 | 29662L)
        .setTag(-3917L << 48 | 6523L << 32 | (-6313 & 0xffffL) << 16 | 16144L);
    BitKeyNode.getOrCreate(2313L << 48 | 17707L << 32 | 8238L << 16 | (-29162 & 0xffffL))
        .setTag(8664L << 48 | (-21941 & 0xffffL) << 32 | (-30131 & 0xffffL) << 16 | (-7445 & 0xffffL));
    BitKeyNode.getOrCreate(30844L << 48 | 24415L << 32 | (-29369 & 0xffffL) << 16 | 14397L)
        .setTag(-27163L << 48 | 25979L << 32 | 5765L << 16 | (-29525 & 0xffffL));
    BitKeyNode.getOrCreate(-20510L << 48 | (-17251 & 0xffffL) << 32 | 30611L << 16 | (-27731 & 0xffffL))
        .setTag(-474L << 48 | (-27852 & 0xffffL) << 32 | 29807L << 16 | (-6986 & 0xffffL));
    BitKeyNode.getOrCreate(15941L << 48 | 12477L << 32 | 18757L << 16 | 19153L)
        .setTag(-456L << 48 | (-21973 & 0xffffL) << 32 | (-29989 & 0xffffL) << 16 | 13464L);
    BitKeyNode.getOrCreate(25071L << 48 | 13762L << 32 | (-31094 & 0xffffL) << 16 | 20590L)
        .setTag(24748L << 48 | (-25293 & 0xffffL) << 32 | 5705L << 16 | 27418L);
    BitKeyNode.getOrCreate(-7120L << 48 | (-12257 & 0xffffL) << 32 | 15729L << 16 | 3598L)
        .setTag(26162L << 48 | 12945L << 32 | 30545L << 16 | 20589L);
    BitKeyNode.getOrCreate(-30054L << 48 | 11853L << 32 | 12263L << 16 | (-29043 & 0xffffL))
        .setTag(14144L << 48 | (-10436 & 0xffffL) << 32 | (-27498 & 0xffffL) << 16 | 17205L);
    // The tag's top part -69 gives 0xFFBB, making the tag negative even though its low part 7068
    // is positive.
    BitKeyNode.getOrCreate(7490L << 48 | 17429L << 32 | 23619L << 16 | 23007L)
        .setTag(-69L << 48 | (-25643 & 0xffffL) << 32 | (-29837 & 0xffffL) << 16 | 7068L);
    BitKeyNode.getOrCreate(-11462L << 48 | (-8727 & 0xffffL) << 32 | 22293L << 16 | 21859L)
        .setTag(-23627L << 48 | (-14166 & 0xffffL) << 32 | (-8660 & 0xffffL) << 16 | (-13421 & 0xffffL));
    BitKeyNode.getOrCreate(-23346L << 48 | (-6299 & 0xffffL) << 32 | (-5711 & 0xffffL) << 16 | (-22430 & 0xffffL))
        .setTag(450L << 48 | (-519 & 0xffffL) << 32 | (-15796 & 0xffffL) << 16 | 1446L);
    BitKeyNode.getOrCreate(29029L << 48 | (-26139 & 0xffffL) << 32 | (-25134 & 0xffffL) << 16 | (-31936 & 0xffffL))
        .setTag(-2243L << 48 | (-9486 & 0xffffL) << 32 | 21647L << 16 | (-20214 & 0xffffL));
    BitKeyNode.getOrCreate(-13802L << 48 | 17339L << 32 | (-27194 & 0xffffL) << 16 | (-27927 & 0xffffL))
        .setTag(26144L << 48 | 12481L << 32 | (-2999 & 0xffffL) << 16 | (-21197 & 0xffffL));
    // The key's low part 44 gives 0x002C. In the tag, -140 masks to 65396 = 0xFF74 in bits 32-47.
    BitKeyNode.getOrCreate(7221L << 48 | 26623L << 32 | 7249L << 16 | 44L)
        .setTag(22523L << 48 | (-140 & 0xffffL) << 32 | 19743L << 16 | (-32298 & 0xffffL));
    BitKeyNode.getOrCreate(-17749L << 48 | (-25826 & 0xffffL) << 32 | (-1416 & 0xffffL) << 16 | 25060L)
        .setTag(-19247L << 48 | (-6920 & 0xffffL) << 32 | 29126L << 16 | 5430L);
    BitKeyNode.getOrCreate(24142L << 48 | (-9527 & 0xffffL) << 32 | 15231L << 16 | 25906L)
        .setTag(-19106L << 48 | 12729L << 32 | 5181L << 16 | (-15382 & 0xffffL));
    BitKeyNode.getOrCreate(-10590L << 48 | (-15793 & 0xffffL) << 32 | 20760L << 16 | (-4628 & 0xffffL))
        .setTag(8256L << 48 | 24260L << 32 | (-27285 & 0xffffL) << 16 | 13804L);
    BitKeyNode.getOrCreate(27455L << 48 | 22516L << 32 | 24696L << 16 | 7444L)
        .setTag(-12266L << 48 | 6447L << 32 | (-1225 & 0xffffL) << 16 | 12451L);
    BitKeyNode.getOrCreate(14248L << 48 | (-31156 & 0xffffL) << 32 | (-20677 & 0xffffL) << 16 | (-26438 & 0xffffL))
        .setTag(-24268L << 48 | 7026L << 32 | (-31631 & 0xffffL) << 16 | 31608L);
    BitKeyNode.getOrCreate(-1614L << 48 | (-1522 & 0xffffL) << 32 | 10925L << 16 | 8687L)
        .setTag(-22255L << 48 | 19731L << 32 | 1087L << 16 | 4667L);
    BitKeyNode.getOrCreate(-3230L << 48 | 13237L << 32 | (-3122 & 0xffffL) << 16 | (-30695 & 0xffffL))
        .setTag(2520L << 48 | 22066L << 32 | (-3987 & 0xffffL) << 16 | 21888L);
    BitKeyNode.getOrCreate(26016L << 48 | (-5164 & 0xffffL) << 32 | 10195L << 16 | (-9124 & 0xffffL))
        .setTag(-3588L << 48 | (-24578 & 0xffffL) << 32 | (-29680 & 0xffffL) << 16 | 29394L);
    BitKeyNode.getOrCreate(505L << 48 | 11383L << 32 | (-23396 & 0xffffL) << 16 | 15021L)
        .setTag(-29774L << 48 | 15818L << 32 | 5247L << 16 | (-13353 & 0xffffL));
    BitKeyNode.getOrCreate(-22300L << 48 | 22917L << 32 | (-12558 & 0xffffL) << 16 | 14851L)
        .setTag(-3450L << 48 | (-19577 & 0xffffL) << 32 | (-1793 & 0xffffL) << 16 | (-5388 & 0xffffL));
    BitKeyNode.getOrCreate(31853L << 48 | (-3520 & 0xffffL) << 32 | 23570L << 16 | 17462L)
        .setTag(-17596L << 48 | (-14148 & 0xffffL) << 32 | (-32648 & 0xffffL) << 16 | 10510L);
    BitKeyNode.getOrCreate(-24125L << 48 | (-23295 & 0xffffL) << 32 | 31591L << 16 | (-23516 & 0xffffL))
        .setTag(-30635L << 48 | 13938L << 32 | 24869L << 16 | 29654L);
    BitKeyNode.getOrCreate(16351L << 48 | (-24498 & 0xffffL) << 32 | (-4189 & 0xffffL) << 16 | (-20024 & 0xffffL))
        .setTag(161L << 48 | (-12730 & 0xffffL) << 32 | 23402L << 16 | (-26145 & 0xffffL));
    BitKeyNode.getOrCreate(-25679L << 48 | (-17899 & 0xffffL) << 32 | (-28654 & 0xffffL) << 16 | 25312L)
        .setTag(-21161L << 48 | 32289L << 32 | 19070L << 16 | (-10027 & 0xffffL));
    BitKeyNode.getOrCreate(31310L << 48 | 10293L << 32 | 26593L << 16 | (-10597 & 0xffffL))
        .setTag(-6668L << 48 | 20756L << 32 | 28565L << 16 | (-22805 & 0xffffL));
    BitKeyNode.getOrCreate(24439L << 48 | 23427L << 32 | 27786L << 16 | (-21062 & 0xffffL))
        .setTag(3799L << 48 | (-8530 & 0xffffL) << 32 | (-18390 & 0xffffL) << 16 | 32290L);
    BitKeyNode.getOrCreate(-31794L << 48 | (-2039 & 0xffffL) << 32 | (-23088 & 0xffffL) << 16 | 18571L)
        .setTag(-3163L << 48 | 17660L << 32 | 10143L << 16 | 27203L);
    BitKeyNode.getOrCreate(32098L << 48 | 2145L << 32 | 30759L << 16 | (-29910 & 0xffffL))
        .setTag(-23596L << 48 | 15882L << 32 | 26515L << 16 | 9859L);
    BitKeyNode.getOrCreate(-28498L << 48 | 6891L << 32 | 30481L << 16 | 14320L)
        .setTag(448L << 48 | (-18767 & 0xffffL) << 32 | 9078L << 16 | (-1220 & 0xffffL));
    BitKeyNode.getOrCreate(-28502L << 48 | (-1555 & 0xffffL) << 32 | (-3455 & 0xffffL) << 16 | 18860L)
        .setTag(-18276L << 48 | 31626L << 32 | 2606L << 16 | (-304 & 0xffffL));
    BitKeyNode.getOrCreate(817L << 48 | (-3386 & 0xffffL) << 32 | 1615L << 16 | (-11674 & 0xffffL))
        .setTag(-22255L << 48 | (-19503 & 0xffffL) << 32 | (-3969 & 0xffffL) << 16 | 2076L);
    BitKeyNode.getOrCreate(-28571L << 48 | 21797L << 32 | 5812L << 16 | (-29696 & 0xffffL))
        .setTag(-12186L << 48 | 3426L << 32 | 32085L << 16 | (-6444 & 0xffffL));
    BitKeyNode.getOrCreate(15881L << 48 | (-10081 & 0xffffL) << 32 | 2250L << 16 | 4850L)
        .setTag(-15667L << 48 | (-6179 & 0xffffL) << 32 | (-32309 & 0xffffL) << 16 | (-3745 & 0xffffL));
    BitKeyNode.getOrCreate(-12471L << 48 | 9766L << 32 | 16432L << 16 | (-2200 & 0xffffL))
        .setTag(19793L << 48 | (-18593 & 0xffffL) << 32 | 19695L << 16 | (-19908 & 0xffffL));
    BitKeyNode.getOrCreate(-5930L << 48 | (-16202 & 0xffffL) << 32 | (-28282 & 0xffffL) << 16 | (-3533 & 0xffffL))
        .setTag(17700L << 48 | 25495L << 32 | (-1650 & 0xffffL) << 16 | (-3885 & 0xffffL));
    BitKeyNode.getOrCreate(13425L << 48 | 28680L << 32 | 1670L << 16 | 31596L)
        .setTag(32468L << 48 | (-31584 & 0xffffL) << 32 | 20145L << 16 | (-28288 & 0xffffL));
    BitKeyNode.getOrCreate(8313L << 48 | 11549L << 32 | 25751L << 16 | (-8765 & 0xffffL))
        .setTag(24317L << 48 | 22981L << 32 | 23571L << 16 | 6795L);
    BitKeyNode.getOrCreate(-5812L << 48 | (-3624 & 0xffffL) << 32 | 15629L << 16 | 9571L)
        .setTag(7735L << 48 | (-27986 & 0xffffL) << 32 | 20707L << 16 | 4641L);
    BitKeyNode.getOrCreate(-28362L << 48 | (-9182 & 0xffffL) << 32 | 25393L << 16 | 12348L)
        .setTag(3876L << 48 | (-3391 & 0xffffL) << 32 | (-27715 & 0xffffL) << 16 | 23229L);
    BitKeyNode.getOrCreate(-14291L << 48 | (-16343 & 0xffffL) << 32 | 22011L << 16 | 9341L)
        .setTag(-21568L << 48 | 575L << 32 | 18621L << 16 | 10674L);
    BitKeyNode.getOrCreate(-30622L << 48 | (-9328 & 0xffffL) << 32 | 8641L << 16 | 8504L)
        .setTag(773L << 48 | 23561L << 32 | (-27504 & 0xffffL) << 16 | 17696L);
    BitKeyNode.getOrCreate(-30473L << 48 | 4919L << 32 | 10298L << 16 | (-19144 & 0xffffL))
        .setTag(-29119L << 48 | (-19745 & 0xffffL) << 32 | 7002L << 16 | (-26340 & 0xffffL));
    BitKeyNode.getOrCreate(24442L << 48 | (-6523 & 0xffffL) << 32 | 25058L << 16 | (-4324 & 0xffffL))
        .setTag(-13627L << 48 | (-9602 & 0xffffL) << 32 | 22348L << 16 | (-18754 & 0xffffL));
    BitKeyNode.getOrCreate(15154L << 48 | (-27322 & 0xffffL) << 32 | (-5949 & 0xffffL) << 16 | 15166L)
        .setTag(24015L << 48 | 12868L << 32 | 5177L << 16 | 27138L);
    BitKeyNode.getOrCreate(-11102L << 48 | 18323L << 32 | (-6895 & 0xffffL) << 16 | 17371L)
        .setTag(-13180L << 48 | (-4148 & 0xffffL) << 32 | 5791L << 16 | (-6147 & 0xffffL));
    BitKeyNode.getOrCreate(-30811L << 48 | (-13807 & 0xffffL) << 32 | (-24087 & 0xffffL) << 16 | 17295L)
        .setTag(-21736L << 48 | 5765L << 32 | (-3287 & 0xffffL) << 16 | 3909L);
    BitKeyNode.getOrCreate(-10702L << 48 | 19195L << 32 | (-6474 & 0xffffL) << 16 | 23257L)
        .setTag(26880L << 48 | (-31253 & 0xffffL) << 32 | (-136 & 0xffffL) << 16 | (-23839 & 0xffffL));
    BitKeyNode.getOrCreate(26502L << 48 | (-19065 & 0xffffL) << 32 | (-13735 & 0xffffL) << 16 | (-17957 & 0xffffL))
        .setTag(-25465L << 48 | 10678L << 32 | 26170L << 16 | 10271L);
    BitKeyNode.getOrCreate(16713L << 48 | 15431L << 32 | 5135L << 16 | (-29694 & 0xffffL))
        .setTag(17930L << 48 | 25520L << 32 | (-7679 & 0xffffL) << 16 | (-27341 & 0xffffL));
    BitKeyNode.getOrCreate(15755L << 48 | 9112L << 32 | 13753L << 16 | (-14909 & 0xffffL))
        .setTag(-18420L << 48 | 475L << 32 | 19529L << 16 | 11902L);
    BitKeyNode.getOrCreate(-14394L << 48 | 8298L << 32 | 28801L << 16 | (-24503 & 0xffffL))
        .setTag(13576L << 48 | 22348L << 32 | (-30848 & 0xffffL) << 16 | (-22248 & 0xffffL));
    BitKeyNode.getOrCreate(4592L << 48 | (-10151 & 0xffffL) << 32 | 32281L << 16 | 23015L)
        .setTag(25364L << 48 | 18919L << 32 | (-1166 & 0xffffL) << 16 | (-8576 & 0xffffL));
    BitKeyNode.getOrCreate(-1467L << 48 | (-26677 & 0xffffL) << 32 | 27202L << 16 | 23484L)
        .setTag(-4653L << 48 | 11773L << 32 | (-24784 & 0xffffL) << 16 | 7824L);
    BitKeyNode.getOrCreate(-32589L << 48 | (-23834 & 0xffffL) << 32 | 14381L << 16 | 12975L)
        .setTag(-32134L << 48 | (-16511 & 0xffffL) << 32 | (-9039 & 0xffffL) << 16 | 29574L);
    BitKeyNode.getOrCreate(4649L << 48 | 32175L << 32 | 20483L << 16 | 19032L)
        .setTag(-12482L << 48 | 25653L << 32 | (-20462 & 0xffffL) << 16 | 18860L);
    BitKeyNode.getOrCreate(-8838L << 48 | (-1660 & 0xffffL) << 32 | (-2256 & 0xffffL) << 16 | 14496L)
        .setTag(32091L << 48 | (-5327 & 0xffffL) << 32 | (-30316 & 0xffffL) << 16 | (-15586 & 0xffffL));
    BitKeyNode.getOrCreate(-18159L << 48 | (-30809 & 0xffffL) << 32 | 12482L << 16 | (-20843 & 0xffffL))
        .setTag(-599L << 48 | 12277L << 32 | 25188L << 16 | 25673L);
    BitKeyNode.getOrCreate(14827L << 48 | 2545L << 32 | 22027L << 16 | (-2063 & 0xffffL))
        .setTag(-31623L << 48 | 8810L << 32 | (-31882 & 0xffffL) << 16 | (-24710 & 0xffffL));
    BitKeyNode.getOrCreate(-5563L << 48 | (-14459 & 0xffffL) << 32 | 15656L << 16 | (-8744 & 0xffffL))
        .setTag(8100L << 48 | 17089L << 32 | (-7667 & 0xffffL) << 16 | (-26662 & 0xffffL));
    BitKeyNode.getOrCreate(-6640L << 48 | 31068L << 32 | 10294L << 16 | 51L)
        .setTag(-13056L << 48 | (-25589 & 0xffffL) << 32 | 18728L << 16 | (-19973 & 0xffffL));
    BitKeyNode.getOrCreate(11229L << 48 | (-23786 & 0xffffL) << 32 | 4259L << 16 | 14171L)
        .setTag(-25694L << 48 | 25078L << 32 | 7391L << 16 | 1929L);
    BitKeyNode.getOrCreate(-3779L << 48 | (-31581 & 0xffffL) << 32 | 19998L << 16 | 1300L)
        .setTag(-13672L << 48 | (-31610 & 0xffffL) << 32 | 848L << 16 | (-15767 & 0xffffL));
    BitKeyNode.getOrCreate(-959L << 48 | 6742L << 32 | 32287L << 16 | (-5785 & 0xffffL))
        .setTag(-9508L << 48 | (-13402 & 0xffffL) << 32 | 16455L << 16 | 2064L);
    BitKeyNode.getOrCreate(-19700L << 48 | (-12602 & 0xffffL) << 32 | 28338L << 16 | 1533L)
        .setTag(-32322L << 48 | 19300L << 32 | 9193L << 16 | 32165L);
    BitKeyNode.getOrCreate(4269L << 48 | 28144L << 32 | 4911L << 16 | (-2775 & 0xffffL))
        .setTag(-20228L << 48 | (-21444 & 0xffffL) << 32 | 19804L << 16 | (-24114 & 0xffffL));
    BitKeyNode.getOrCreate(32455L << 48 | (-15734 & 0xffffL) << 32 | 30149L << 16 | (-6632 & 0xffffL))
        .setTag(8643L << 48 | (-25967 & 0xffffL) << 32 | 15769L << 16 | 5401L);
    BitKeyNode.getOrCreate(20337L << 48 | 15927L << 32 | 26694L << 16 | 32221L)
        .setTag(-19903L << 48 | 11144L << 32 | 19487L << 16 | 4017L);
    BitKeyNode.getOrCreate(-18370L << 48 | 7590L << 32 | 29280L << 16 | 16676L)
        .setTag(31512L << 48 | (-19716 & 0xffffL) << 32 | 16322L << 16 | 13169L);
    BitKeyNode.getOrCreate(-24347L << 48 | (-4694 & 0xffffL) << 32 | 21245L << 16 | 5572L)
        .setTag(-31468L << 48 | (-30569 & 0xffffL) << 32 | 5878L << 16 | 6889L);
    // 1024 gives 0x0400 in the key's low field. The tag's low part -32623 masks to 32913 = 0x8091.
    // The most negative allowed part, -32768, would give exactly 0x8000.
    BitKeyNode.getOrCreate(19642L << 48 | 25550L << 32 | 29101L << 16 | 1024L)
        .setTag(4162L << 48 | 17984L << 32 | (-212 & 0xffffL) << 16 | (-32623 & 0xffffL));
    BitKeyNode.getOrCreate(12014L << 48 | 22148L << 32 | 2294L << 16 | 15046L)
        .setTag(-14808L << 48 | (-30443 & 0xffffL) << 32 | (-7407 & 0xffffL) << 16 | (-23246 & 0xffffL));
    BitKeyNode.getOrCreate(-1514L << 48 | 10384L << 32 | 21732L << 16 | 15403L)
        .setTag(-31175L << 48 | (-5304 & 0xffffL) << 32 | 26660L << 16 | 29780L);
    BitKeyNode.getOrCreate(31036L << 48 | (-11026 & 0xffffL) << 32 | 807L << 16 | 4124L)
        .setTag(7410L << 48 | (-30794 & 0xffffL) << 32 | (-11487 & 0xffffL) << 16 | 21423L);
    BitKeyNode.getOrCreate(-20844L << 48 | (-6221 & 0xffffL) << 32 | 17324L << 16 | (-12447 & 0xffffL))
        .setTag(31476L << 48 | 27594L << 32 | 6592L << 16 | (-14697 & 0xffffL));
    BitKeyNode.getOrCreate(23251L << 48 | (-18841 & 0xffffL) << 32 | 3160L << 16 | (-19767 & 0xffffL))
        .setTag(18212L << 48 | 19283L << 32 | (-27789 & 0xffffL) << 16 | (-839 & 0xffffL));
    BitKeyNode.getOrCreate(23930L << 48 | (-16113 & 0xffffL) << 32 | 9183L << 16 | (-15895 & 0xffffL))
        .setTag(23103L << 48 | 29900L << 32 | 16234L << 16 | (-29624 & 0xffffL));
    BitKeyNode.getOrCreate(19383L << 48 | 15182L << 32 | (-32138 & 0xffffL) << 16 | (-5541 & 0xffffL))
        .setTag(8492L << 48 | 21908L << 32 | (-5046 & 0xffffL) << 16 | 7003L);
    BitKeyNode.getOrCreate(-25723L << 48 | (-31552 & 0xffffL) << 32 | 4363L << 16 | 28488L)
        .setTag(10122L << 48 | 32421L << 32 | 30305L << 16 | 22938L);
    BitKeyNode.getOrCreate(-27693L << 48 | 5692L << 32 | 30922L << 16 | 9258L)
        .setTag(17802L << 48 | 28642L << 32 | 5223L << 16 | (-6208 & 0xffffL));
    BitKeyNode.getOrCreate(-32545L << 48 | (-10941 & 0xffffL) << 32 | 10779L << 16 | 17559L)
        .setTag(29664L << 48 | 25774L << 32 | 20474L << 16 | (-23148 & 0xffffL));
    BitKeyNode.getOrCreate(12042L << 48 | (-11821 & 0xffffL) << 32 | 12556L << 16 | 27201L)
        .setTag(-6736L << 48 | 1630L << 32 | 28144L << 16 | (-5000 & 0xffffL));
    BitKeyNode.getOrCreate(16426L << 48 | 11227L << 32 | 6221L << 16 | 5504L)
        .setTag(336L << 48 | 16104L << 32 | (-7005 & 0xffffL) << 16 | 25821L);
    BitKeyNode.getOrCreate(11206L << 48 | (-28186 & 0xffffL) << 32 | (-4702 & 0xffffL) << 16 | (-30064 & 0xffffL))
        .setTag(18156L << 48 | (-27882 & 0xffffL) << 32 | (-10123 & 0xffffL) << 16 | 31886L);
    BitKeyNode.getOrCreate(21023L << 48 | (-366 & 0xffffL) << 32 | (-30543 & 0xffffL) << 16 | (-1458 & 0xffffL))
        .setTag(-30470L << 48 | (-24143 & 0xffffL) << 32 | 4960L << 16 | 25857L);
    BitKeyNode.getOrCreate(13293L << 48 | 7390L << 32 | (-22020 & 0xffffL) << 16 | (-28380 & 0xffffL))
        .setTag(7087L << 48 | (-12452 & 0xffffL) << 32 | 23809L << 16 | (-11629 & 0xffffL));
    // A new pair has to keep the same rules. Each part must be in -32768..32767. Negative parts in
    // the lower three fields need the long mask inside parentheses. Any unmasked part shifted by
    // 32 or 48 needs the L suffix. A part left out counts as a zero field.
    BitKeyNode.getOrCreate(648L << 48 | (-23591 & 0xffffL) << 32 | 3614L << 16 | 7585L)
        .setTag(20486L << 48 | (-12511 & 0xffffL) << 32 | 11994L << 16 | 15053L);
  }
}
