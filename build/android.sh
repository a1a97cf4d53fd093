#!/bin/bash
# Android build steps that Maven has no plugin for: AAR unpacking, resource linking with Debian's aapt2,
# kapt output pruning and Robolectric's test config. Called by pom.xml through exec-maven-plugin.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

prepare() {
  # Sources are copied afresh each build (the left-out list and removed files must not linger).
  rm -rf $T/src $T/src-all
  mkdir -p $T/aar
  for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    [ -f "$d/classes.jar" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; [ -f "$d/classes.jar" ] || (cd "$d" && zip -q classes.jar -r . -i AndroidManifest.xml); }
  done
}

# Public framework symbols newer than Debian's API-29 framework-res (android:lStar, @android:color/system_*),
# read from android-all's android.R and packed as a second include apk by aapt v1 (aapt2 refuses package 0x01).
framework_extra() {
  local out=$T/res/android-extra.apk
  [ -f $out ] && return
  local jar=$(find ~/.m2/repository/org/robolectric/android-all -name 'android-all-15-robolectric-14663667-2.jar' | head -1)
  local w=$T/res/fx; rm -rf $w; mkdir -p $w/res/values
  aapt2 dump resources $FRAMEWORK 2>/dev/null | sed -n 's/^ *resource 0x[0-9a-f]* \([a-z]*\/[A-Za-z0-9_.]*\).*/\1/p' | sort -u > $w/have.txt
  { echo '<resources>'
    for t in attr color dimen; do
      javap -constants -cp "$jar" "android.R\$$t" | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9-]*\);/\1 \2/p' |
      while read n id; do
        grep -qx "$t/$n" $w/have.txt && continue
        case $t in
          attr) echo "<attr name=\"$n\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";;
          color) echo "<color name=\"$n\">#ff000000</color>";;
          dimen) echo "<dimen name=\"$n\">0dp</dimen>";;
        esac
        printf '<public type="%s" name="%s" id="0x%08x"/>\n' $t $n $id
      done
    done
    echo '</resources>'; } > $w/res/values/public.xml
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $w/AndroidManifest.xml
  aapt package -f -x -M $w/AndroidManifest.xml -S $w/res -F $out
}

resources() {
  mkdir -p $T/res/flat $T/generated-sources/r $T/res/merged
  framework_extra
  sed "s/\${applicationId}/$PKG/g" src/main/AndroidManifest.xml > $T/res/AndroidManifest.xml
  local libs=() pkgs=()
  for d in $T/aar/*/; do
    n=$(basename $d)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] || continue
    if [ ! -f $T/res/flat/$n.zip ]; then
      rm -rf $T/res/lib; cp -r $d/res $T/res/lib
      # Android 10's aapt2 knows no <macro>: inline each macro's value where it is used.
      for m in $(grep -rl '<macro ' $T/res/lib || true); do
        grep -o '<macro name="[^"]*">[^<]*</macro>' $m | sed 's/<macro name="\([^"]*\)">\([^<]*\)<\/macro>/\1 \2/' > $T/res/macros.txt
        sed -i '/<macro /d' $m
        while read k v; do grep -rlE "@macro/$k[\"<]" $T/res/lib | xargs -r sed -i -E "s|@macro/$k([\"<])|$v\\1|g" || true; done < $T/res/macros.txt
      done
      aapt2 compile --dir $T/res/lib -o $T/res/flat/$n.zip
    fi
    libs+=(-R $T/res/flat/$n.zip); pkgs+=($p)
  done
  rm -f $T/res/flat/app.zip
  aapt2 compile --dir src/main/res -o $T/res/flat/app.zip
  stable_ids > $T/res/stable-ids.txt
  local assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt2 link -o $T/res/resources.ap_ -I $FRAMEWORK -I $T/res/android-extra.apk --manifest $T/res/AndroidManifest.xml \
    --min-sdk-version 24 --target-sdk-version 34 --auto-add-overlay --stable-ids $T/res/stable-ids.txt \
    --java $T/generated-sources/r --non-final-ids --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    --output-text-symbols $T/res/R.txt "${assets[@]}" "${libs[@]}" -R $T/res/flat/app.zip
  # The app keeps its committed R.java; check that every linked app resource got the id it names.
  rm -rf $T/generated-sources/r/${PKG//.//}
  check_ids
}

# "package:type/name = 0x7f......" for every id in the committed R.java; styles take their dotted names from res/.
stable_ids() {
  local styles=$(cat src/main/res/values*/*.xml 2>/dev/null | grep -o '<style name="[^"]*"' | sed 's/<style name="\([^"]*\)"/\1/' | sort -u)
  awk -v pkg=$PKG -v styles="$styles" 'BEGIN{n=split(styles,s,"\n"); for(i=1;i<=n;i++){k=s[i]; gsub(/\./,"_",k); dotted[k]=s[i]}}
    /public static final class/{t=$5}
    /public static int/{name=$4; id=$6; sub(/;/,"",id); if(t=="style"&&(name in dotted)) name=dotted[name]; print pkg ":" t "/" name " = " id}' \
    src/main/java/${PKG//.//}/R.java
}

check_ids() {
  awk '/public static final class/{t=$5} /public static int/{id=$6; sub(/;/,"",id); print t, $4, id}' src/main/java/${PKG//.//}/R.java > $T/res/committed.txt
  awk 'NR==FNR{want[$1" "$2]=$3; next} $1=="int" && (($2" "$3) in want) && want[$2" "$3]!=$4 {print "id mismatch: " $2 "/" $3 " " $4 " != " want[$2" "$3]; bad=1} END{exit bad}' \
    $T/res/committed.txt $T/res/R.txt >&2
  # and that no other resource took an id the committed R.java gives to a name not (yet) in res/.
  awk 'NR==FNR{ids[$3]=$1"/"$2; names[$1" "$2]=1; next} $1=="int" && !(($2" "$3) in names) && ($4 in ids) {print "id taken: " $2 "/" $3 " has " $4 " of " ids[$4]; bad=1} END{exit bad}' \
    $T/res/committed.txt $T/res/R.txt >&2
}

# The Quran text the local Quran API serves (stubs/localapi/QuranApi.kt): the npm package quran-json, fetched with
# npm once and unpacked under target/; pom.xml puts its dist/ JSON on the class path.
QURAN_JSON=3.1.2
quran_json() {
  local d=$T/quran-json
  grep -qs "\"version\": \"$QURAN_JSON\"" $d/package/package.json && [ -f $d/package/dist/quran.json ] && return
  rm -rf $d; mkdir -p $d
  (cd $d && npm pack --silent quran-json@$QURAN_JSON >/dev/null && tar xzmf quran-json-$QURAN_JSON.tgz && rm quran-json-$QURAN_JSON.tgz)
}

after_kapt() {
  # kapt ran without the committed Hilt files; put them back and drop kapt's copies of the same classes.
  (cd src/main/java && find . -name '*.java' | grep -E '_([A-Za-z]*Factory|MembersInjector|GeneratedInjector|HiltComponents|ComponentTreeDeps|HiltModules.*|LazyMapKey)\.java$') |
  while read f; do
    [ -f "$T/src-all/$f" ] || continue
    mkdir -p "$(dirname "$T/src/$f")"; cp "$T/src-all/$f" "$T/src/$f"
    rm -f "$T/generated-sources/kapt/compile/$f"
  done
}

test_config() {
  mkdir -p $T/test-classes/com/android/tools
  cat > $T/test-classes/com/android/tools/test_config.properties <<EOC
android_merged_manifest=$PWD/$T/res/AndroidManifest.xml
android_resource_apk=$PWD/$T/res/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$PKG
EOC
}

"$@"
